/*
 * Bundles static helpers for UTF-8 checks, Web Mercator map maths, media load retry and fallback
 * choices, privacy-setting checks and view tweaks with one field-free class that implements many
 * unrelated interfaces. The map helpers work as pairs: lon2x and lat2y turn degrees into 0..1
 * fractions, floorIndex and fillRect turn scaled values into integer indices and pixel bounds, and
 * toGeoPoint turns pixel coordinates back into degrees. disablePrivacyWarnings sends account
 * requests whose replies go to PrivacyCallback, and showPrivacyNotice builds the matching dialog.
 * Instance methods act as a media DRM bridge that refuses most operations, a metadata parser
 * factory keyed by MIME type, an encoder registry setup, a delegate-provider factory and a
 * last-location request over a binder service. No method keeps state between calls, so they can be
 * called in any order.
 */
package app.request

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.location.Location
import android.media.MediaDrmException
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.u5728u81eau7531u7684u5bf9u5c40u4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2
import app.binder.ServiceProxy
import app.cleanup.Releasable
import app.client.ApiClient
import app.common.Checks
import app.common.ErrorLog
import app.common.MetadataParser
import app.components.ComponentCreator
import app.components.DependencyKey
import app.config.Configurator
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget as LocaleStrings
import app.core.TextFormat
import app.coroutines.ContextKey
import app.creator.DelegateCreator
import app.delegation.DelegateOrder
import app.delegation.DelegateProvider
import app.di.DependencyContainer
import app.drm.LicenseRequest
import app.drm.MediaDrmBridge
import app.drm.ProvisioningRequest
import app.encoding.EncoderConfig
import app.events.EventCallback
import app.fallback.FallbackChoice
import app.feature.ApiFeature
import app.format.TrackFormat
import app.function.Transformer
import app.geo.GeoPoint
import app.geo.TileBounds
import app.icy.StreamTitleParser
import app.id3.Id3TagParser
import app.listeners.ListenerSink
import app.loading.LoadFailure
import app.location.LocationApiHolder
import app.location.LocationClient
import app.location.LocationResultCallback
import app.location.LocationServiceProxy
import app.location.ParcelHelper
import app.location.RemoteOperation
import app.locationrequest.LastLocationQuery
import app.messageparse.MessageParser
import app.metadata.MetadataSupport
import app.playback.ErrorPolicy
import app.registry.EncoderRegistry
import app.report.ReportApplication
import app.report.ReportApplicationEncoder
import app.report.ReportApplicationValue
import app.report.ReportAttribute
import app.report.ReportAttributeEncoder
import app.report.ReportAttributeValue
import app.report.ReportBinaryImage
import app.report.ReportBinaryImageEncoder
import app.report.ReportBinaryImageValue
import app.report.ReportDevice
import app.report.ReportDeviceEncoder
import app.report.ReportDeviceValue
import app.report.ReportEvent
import app.report.ReportEventEncoder
import app.report.ReportEventValue
import app.report.ReportExecution
import app.report.ReportExecutionEncoder
import app.report.ReportExecutionValue
import app.report.ReportExitInfo
import app.report.ReportExitInfoEncoder
import app.report.ReportExitInfoValue
import app.report.ReportFailure
import app.report.ReportFailureEncoder
import app.report.ReportFailureValue
import app.report.ReportFile
import app.report.ReportFileEncoder
import app.report.ReportFileValue
import app.report.ReportFrame
import app.report.ReportFrameEncoder
import app.report.ReportFrameValue
import app.report.ReportHeader
import app.report.ReportHeaderEncoder
import app.report.ReportHeaderValue
import app.report.ReportLog
import app.report.ReportLogEncoder
import app.report.ReportLogValue
import app.report.ReportOrganization
import app.report.ReportOrganizationEncoder
import app.report.ReportOrganizationValue
import app.report.ReportPayload
import app.report.ReportPayloadEncoder
import app.report.ReportPayloadValue
import app.report.ReportPlatform
import app.report.ReportPlatformEncoder
import app.report.ReportPlatformValue
import app.report.ReportProcess
import app.report.ReportProcessEncoder
import app.report.ReportProcessValue
import app.report.ReportRollout
import app.report.ReportRolloutEncoder
import app.report.ReportRolloutValue
import app.report.ReportSession
import app.report.ReportSessionEncoder
import app.report.ReportSessionValue
import app.report.ReportSignal
import app.report.ReportSignalEncoder
import app.report.ReportSignalValue
import app.report.ReportThread
import app.report.ReportThreadEncoder
import app.report.ReportThreadValue
import app.report.ReportUser
import app.report.ReportUserEncoder
import app.report.ReportUserValue
import app.report.ReportVariant
import app.report.ReportVariantEncoder
import app.report.ReportVariantValue
import app.retry.FallbackAvailability
import app.scte.SpliceParser
import app.selection.TypeMapper
import app.steps.StepHost
import app.steps.StepRunner
import app.tasks.PendingResult
import app.tasks.ResultContinuation
import app.tasks.ResultSink
import app.text.StringJoin
import app.chart.data.ColorUtil
import app.ui.RequestManager
import app.values.ValueSource
import app.views.ChildIterator
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.decoder.CryptoConfig
import com.google.android.exoplayer2.upstream.DataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.Loader
import com.google.android.gms.internal.play_billing.u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212_2
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import kotlin.math.roundToInt
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.TLRPC
import top.qwq2333.nullgram.R

/**
 * Declares no properties, so every instance behaves the same, and each interface method below is
 * answered on its own without touching the others.
 */
class WorldSession : Transformer,
    androidx.lifecycle.u8d34u5427u542bu6709u4e00u4e2au88abu79f0u4f5cu5b59u7b11u5dddu5427u7684u8d34u5427u4e16u754c_2,
    ErrorPolicy,
    com.google.android.gms.internal.clearcut.u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2,
    TypeMapper,
    MediaDrmBridge,
    ComponentCreator,
    ListenerSink,
    ContextKey,
    Configurator,
    MetadataSupport,
    StepHost,
    RemoteOperation,
    ResultContinuation,
    ValueSource,
    Releasable {

    companion object {
        @JvmField
        var sampleLimit = 256

        @JvmField
        var sampleCount = 29

        /**
         * Each of these is a separate WorldSession, named for the role callers use it in;
         * behaviour matches across them, but identity comparisons between two of them are false.
         */
        @JvmField
        val INSTANCE = WorldSession()

        /**
         * The seven ids accepted by addIfSolarSystem, which scans them in this order.
         */
        @JvmField
        val solarSystemIds = intArrayOf(8, 13, 11, 2, 0, 1, 7)

        @JvmField
        val TRANSFORMER = WorldSession()

        @JvmField
        val VIEW_MODEL_FACTORY = WorldSession()

        @JvmField
        val ERROR_POLICY = WorldSession()

        @JvmField
        val CLEARCUT_HANDLER = WorldSession()

        @JvmField
        val TYPE_MAPPER = WorldSession()

        @JvmField
        val MEDIA_DRM = WorldSession()

        @JvmField
        val COMPONENT_CREATOR = WorldSession()

        @JvmField
        val LISTENER_SINK = WorldSession()

        @JvmField
        val CONTEXT_KEY = WorldSession()

        @JvmField
        val CONFIGURATOR = WorldSession()

        @JvmField
        val METADATA_SUPPORT = WorldSession()

        @JvmField
        val STEP_HOST = WorldSession()

        @JvmField
        val REMOTE_OPERATION = WorldSession()

        @JvmField
        val RESULT_CONTINUATION = WorldSession()

        @JvmField
        val VALUE_SOURCE = WorldSession()

        @JvmField
        val RELEASABLE = WorldSession()

        /**
         * Checks whether bytes[start, limit) is well-formed UTF-8; a sequence cut off
         * at the end is judged by the partial-sequence check.
         */
        @JvmStatic
        fun isValidUtf8(bytes: ByteArray, start: Int, limit: Int): Boolean {
            var index = start
            // Fast path: skips the leading run of ASCII, which reads as non-negative because
            // Kotlin bytes are signed.
            while (index < limit && bytes[index] >= 0) {
                index++
            }
            while (index < limit) {
                var next = index + 1
                val byte1 = bytes[index].toInt()
                // Signed bytes put lead bytes 0x80..0xFF at -128..-1 and continuation bytes
                // 0x80..0xBF at -128..-65, which is why each continuation test below is <= -65.
                if (byte1 < 0) {
                    // Two-byte case: the lead must be at least -62 (0xC2), so the overlong leads
                    // 0xC0 and 0xC1 and stray continuation bytes fall through to false. Example:
                    // C3 A9 reads as -61 then -87, both checks pass and index moves past the pair.
                    if (byte1 < -32) {
                        // A two-byte sequence cut short at limit fails outright rather than going
                        // to the partial-sequence check.
                        if (next >= limit) {
                            return false
                        }
                        if (byte1 >= -62) {
                            index = next + 1
                            if (bytes[next] <= -65) {
                                continue
                            }
                        }
                    } else if (byte1 < -16) {
                        if (next >= limit - 1) {
                            return u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212_2.你说得对(bytes, next, limit) == 0
                        }
                        val third = next + 1
                        val byte2 = bytes[next].toInt()
                        // The second byte must be a continuation; after 0xE0 (-32) it must be at
                        // least 0xA0 (-96) to reject overlong forms, and after 0xED (-19) it must
                        // be below 0xA0 to reject UTF-16 surrogate code points.
                        if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                            index = third + 1
                            if (bytes[third] <= -65) {
                                continue
                            }
                        }
                    } else {
                        // Leads from 0xF0 upward need three more bytes in range before the full
                        // check runs.
                        if (next >= limit - 2) {
                            return u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212_2.你说得对(bytes, next, limit) == 0
                        }
                        val third = next + 1
                        var byte2 = bytes[next].toInt()
                        if (byte2 <= -65) {
                            // Adding 112 maps second bytes 0x90..0xBF to 0..47 and 0x80..0x8F to
                            // negatives; with the lead's low bits shifted to bit 28, shr 30 is
                            // zero only for F0 90..BF, F1..F3 with any continuation, and F4
                            // 80..8F. Example: F0 80 gives -16, shr 30 is -1, rejected; F4 90
                            // gives 0x40000000, shr 30 is 1, rejected.
                            byte2 += 112
                            if ((byte2 + (byte1 shl 28)) shr 30 == 0) {
                                val fourth = third + 1
                                if (bytes[third] <= -65) {
                                    next = fourth + 1
                                    if (bytes[fourth] <= -65) {
                                        index = next
                                        continue
                                    }
                                }
                            }
                        }
                    }
                    // Every failed lead or continuation check in the branches above lands here.
                    return false
                }
                // An ASCII byte found inside the main loop advances the index by one.
                index = next
            }
            return true
        }

        @JvmStatic
        fun disablePrivacyWarnings(ctx: Activity, account: Int) {
            // Each check runs only while its skip preference is unset for this account. The
            // PrivacyCallback type is 1 for phone number, 2 for added by phone and 3 for P2P
            // calls, and 0 goes with the password request. Replies arrive in PrivacyCallback, so
            // this method returns without waiting.
            if (!AccountHolder.prefs(account).getBoolean("privacy_warning_skip_phone_number", false)) {
                ConnectionsManager.getInstance(account).sendRequest(TLRPC.TL_account_getPrivacy().also { it.key = TLRPC.TL_inputPrivacyKeyPhoneNumber() }, PrivacyCallback(ctx, account, 1), 2)
            }
            if (!AccountHolder.prefs(account).getBoolean("privacy_warning_skip_add_by_phone", false)) {
                ConnectionsManager.getInstance(account).sendRequest(TLRPC.TL_account_getPrivacy().also { it.key = TLRPC.TL_inputPrivacyKeyAddedByPhone() }, PrivacyCallback(ctx, account, 2), 2)
            }
            if (!AccountHolder.prefs(account).getBoolean("privacy_warning_skip_p2p", false)) {
                ConnectionsManager.getInstance(account).sendRequest(TLRPC.TL_account_getPrivacy().also { it.key = TLRPC.TL_inputPrivacyKeyPhoneP2P() }, PrivacyCallback(ctx, account, 3), 2)
            }
            if (!AccountHolder.prefs(account).getBoolean("privacy_warning_skip_2fa", false)) {
                ConnectionsManager.getInstance(account).sendRequest(TLRPC.TL_account_getPassword(), PrivacyCallback(ctx, account, 0), 2)
            }
        }

        @JvmStatic
        fun showPrivacyNotice(context: Context?, account: Int, type: Int) {
            val builder = RequestManager(context)
            builder.setTitle(LocaleStrings.getString(R.string.PrivacyNotice, "PrivacyNotice"))
            // Type 0 picks the phone-visible text, 1 the add-by-phone text, and any other value
            // the P2P text.
            builder.setMessage(
                TextFormat.replaceTags(
                    if (type != 0)
                        if (type != 1) LocaleStrings.getString(R.string.PrivacyNoticeP2p, "PrivacyNoticeP2p")
                        else LocaleStrings.getString(R.string.PrivacyNoticeAddByPhone, "PrivacyNoticeAddByPhone")
                    else LocaleStrings.getString(R.string.PrivacyNoticePhoneVisible, "PrivacyNoticePhoneVisible")
                )
            )
            // Both listeners carry the same account and type and differ only in their last
            // argument: 0 on the apply button and 1 on the do-not-remind button.
            builder.setPositiveButton(LocaleStrings.getString(R.string.ApplySuggestion, "ApplySuggestion"), NoticeButtonListener(account, type, 0))
            builder.setNegativeButton(LocaleStrings.getString(R.string.Cancel, "Cancel"), null)
            builder.setNeutralButton(LocaleStrings.getString(R.string.DoNotRemindAgain, "DoNotRemindAgain"), NoticeButtonListener(account, type, 1))
            // show() and the recolouring share the try, so a failure in either is logged instead
            // of reaching the caller. -3 is the neutral-button id in Android dialogs, so the
            // do-not-remind button gets the warning colour.
            try {
                val textView = builder.show().getButton(-3) as TextView?
                if (textView != null) {
                    textView.setTextColor(ColorUtil.toColor(ColorUtil.warningTextKey))
                }
            } catch (e: Throwable) {
                ErrorLog.log(e)
            }
        }

        @JvmStatic
        fun hideHapticFeedback(view: View?) {
            if (view == null) {
                return
            }
            view.setHapticFeedbackEnabled(false)
            // Recurses depth-first into every child of a ViewGroup, so the whole subtree loses
            // haptic feedback; null children stop at the null check.
            val group: ViewGroup? = if (view is ViewGroup) view else null
            if (group != null) {
                val action: (View?) -> Unit = ::hideHapticFeedback
                val iterator: Iterator<*> = ChildIterator(0, group)
                while (iterator.hasNext()) {
                    action(iterator.next() as View?)
                }
            }
        }

        @JvmStatic
        fun lon2x(d: Double, z: Boolean): Double {
            // Maps longitude linearly onto 0..1: -180 gives 0 and 90 gives 0.75. Without clamping,
            // out-of-range input leaves that range, so 540 gives 2.0.
            val d2: Double = if (z) {
                clamp(d, -180.0, 180.0)
            } else {
                d
            }
            var d3: Double = (d2 + 180.0) / 360.0
            if (z) {
                d3 = clamp(d3, 0.0, 1.0)
            }
            return d3
        }

        // Web Mercator: latitude in degrees to a 0..1 y coordinate
        @JvmStatic
        fun lat2y(latitude: Double, clampValues: Boolean): Double {
            // ±85.05112877980658 is the latitude where this formula reaches y 0 and 1, so clamping
            // keeps y inside the square map. Dividing by 4π makes latitude 0 give 0.5, and
            // northern latitudes move toward 0.
            val sin = Math.sin((if (clampValues) clamp(latitude, -85.05112877980658, 85.05112877980658) else latitude) * 3.141592653589793 / 180.0)
            val y = 0.5 - Math.log((sin + 1.0) / (1.0 - sin)) / 12.566370614359172
            return if (clampValues) clamp(y, 0.0, 1.0) else y
        }

        @JvmStatic
        fun fillRect(tile: TileBounds, d: Double, rect: Rect?) {
            val rect = (if (rect != null) rect else Rect())
            // Divides each tile edge by d and rounds it. Example: left 513 with d 2 is 256.5,
            // which rounds up to 257.
            rect.left = (tile.left / d).roundToInt()
            rect.top = (tile.top / d).roundToInt()
            rect.right = (tile.right / d).roundToInt()
            rect.bottom = (tile.bottom / d).roundToInt()
        }

        @JvmStatic
        fun pickRetry(info: LoadFailure): Long {
            // Parser errors, missing files, refused cleartext traffic and unexpected loader errors
            // skip the retry logic and get the no-delay sentinel.
            var error: Throwable? = info.exception as IOException?
            if (error !is ParserException && error !is FileNotFoundException
                && error !is HttpDataSource.CleartextNotPermittedException
                && error !is Loader.UnexpectedLoaderException
            ) {
                val outOfRangeCode = DataSourceException.游戏发生在一个被称作太阳系的幻想世界
                val outOfRange: Int
                // Walks the cause chain. A DataSourceException with reason 2008 anywhere in it
                // also leads to the sentinel, and reaching the end of the chain allows a retry.
                while (true) {
                    if (error == null) {
                        outOfRange = 0
                        break
                    }
                    if (error is DataSourceException && error.reason == 2008) {
                        outOfRange = 1
                        break
                    }
                    error = error.cause
                }
                if (outOfRange == 0) {
                    // The delay grows by 1000 for each earlier error and stops at 5000: errorCount
                    // 1 gives 0, 3 gives 2000, and 9 or more give 5000.
                    return Math.min((info.errorCount - 1) * 1000, 5000).toLong()
                }
            }
            // Long.MIN_VALUE + 1, returned whenever no retry delay applies.
            return -9223372036854775807L
        }

        @JvmStatic
        fun addIfSolarSystem(id: Int, arrayList: ArrayList<Int?>) {
            val ids = solarSystemIds
            var position = 0
            // Linear search through the seven ids; position becomes -1 when id is not among them.
            while (true) {
                if (position >= 7) {
                    position = -1
                    break
                }
                if (ids[position] == id) {
                    break
                }
                position++
            }
            // Adds only known ids not already present, so repeated calls add each id once.
            // Example: 13 is added on the first call and skipped afterwards, and 5 is never added.
            if (position != -1 && !arrayList.contains(id)) {
                arrayList.add(Integer.valueOf(id))
            }
        }

        @JvmStatic
        fun clamp(d: Double, d2: Double, d3: Double): Double {
            // Bounds d to [d2, d3]; if d2 is greater than d3 the result is always d3.
            return Math.min(Math.max(d, d2), d3)
        }

        @JvmStatic
        fun clampLong(j: Long): Int {
            // Saturates instead of wrapping: 3000000000 gives 2147483647, where toInt alone would
            // wrap to a negative number.
            return Math.max(Math.min(j, 2147483647L), -2147483648L).toInt()
        }

        @JvmStatic
        fun normalizeLongitude(d: Double): Double {
            // Shifts by whole turns into [-180, 180]: 190 gives -170, -540 gives -180 and 540
            // gives 180.
            var d2: Double = d
            while (d2 < -180.0) {
                d2 += 360.0
            }
            while (d2 > 180.0) {
                d2 += -360.0
            }
            return clamp(d2, -180.0, 180.0)
        }

        @JvmStatic
        fun floorIndex(value: Double, size: Double, clampValues: Boolean): Long {
            // toLong truncates toward zero, so negative fractions need one subtracted to reach the
            // floor: -2.5 truncates to -2, and since -2 > -2.5 it becomes -3.
            var floor = value.toLong()
            if (!(floor <= value)) {
                floor -= 1L
            }
            if (!clampValues) {
                return floor
            }
            // When clamped, the result lies in 0..floor(size - 1). Example: with size 256, value
            // 300 gives 255 and value -3 gives 0.
            if (floor <= 0L) {
                return 0L
            }
            val last = size - 1.0
            val lastFloor = last.toLong()
            return if (floor >= size) (if (!(lastFloor <= last)) lastFloor - 1L else lastFloor) else floor
        }

        @JvmStatic
        fun toGeoPoint(x: Long, y: Long, mapSize: Double, reuse: GeoPoint?, clampX: Boolean, clampY: Boolean): GeoPoint {
            // The caller's reuse object is overwritten and returned when given; otherwise a new
            // point is made.
            val point: GeoPoint
            if (reuse == null) {
                point = GeoPoint(0.0, 0.0)
            } else {
                point = reuse
            }
            val yValue = y.toDouble()
            val relativeY = if (clampY) clamp(yValue / mapSize, 0.0, 1.0) else yValue / mapSize
            // Inverts lat2y. Relative y 0.5 gives exp(0) = 1 and atan π/4, so 90 - 90 is latitude
            // 0; relative y 0 gives about +85.05.
            val latitude = 90.0 - Math.atan(Math.exp(((if (clampY) clamp(relativeY, 0.0, 1.0) else relativeY) - 0.5) * 2.0
                    * 3.141592653589793)) * 360.0 / 3.141592653589793
            point.latitude = if (clampY) clamp(latitude, -85.05112877980658, 85.05112877980658) else latitude
            val xValue = x.toDouble()
            val relativeX: Double
            if (clampX) {
                relativeX = clamp(xValue / mapSize, 0.0, 1.0)
            } else {
                relativeX = xValue / mapSize
            }
            // Inverts lon2x: x = mapSize / 4 gives 0.25 * 360 - 180 = -90.
            val longitude = (if (clampX) clamp(relativeX, 0.0, 1.0) else relativeX) * 360.0 + -180.0
            point.longitude = if (clampX) clamp(longitude, -180.0, 180.0) else longitude
            return point
        }

        // Collects the steps through the runner, then runs every step; the first failure
        // is rethrown at the end with later ones attached as suppressed.
        @JvmStatic
        suspend fun runSteps(owner: WorldSession, list: List<suspend () -> Unit>, runner: StepRunner) {
            val steps = ArrayList<suspend () -> Unit>()
            runner.run {
                steps.addAll(list)
            }
            // Every step runs even after one fails. If A throws X, B succeeds and C throws Y, X is
            // rethrown with Y attached as suppressed.
            var failure: Throwable? = null
            for (step in steps) {
                try {
                    step()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun wrap(value: Double, minValue: Double, maxValue: Double, interval: Double): Double {
            if (minValue > maxValue) {
                throw IllegalArgumentException("minValue must be smaller than maxValue: " + minValue + ">" + maxValue)
            }
            // Rejects intervals longer than the span plus one. The loops below then shift value by
            // whole intervals until it lies in range: 370 in -180..180 with interval 360 becomes
            // 10.
            if (interval > maxValue - minValue + 1.0) {
                throw IllegalArgumentException("interval must be equal or smaller than maxValue-minValue: min: " + minValue
                        + " max:" + maxValue + " int:" + interval)
            }
            var result = value
            while (result < minValue) {
                result += interval
            }
            while (result > maxValue) {
                result -= interval
            }
            return result
        }

        @JvmStatic
        fun selectFallback(options: FallbackAvailability, info: LoadFailure): FallbackChoice? {
            val error = info.exception as IOException?
            val retryable: Int
            if (error is HttpDataSource.InvalidResponseCodeException) {
                val code = error.responseCode
                // Only these HTTP status codes allow a fallback; any other code, and any error
                // that is not an invalid-response-code exception, returns null.
                if (code == 403 || code == 404 || code == 410 || code == 416 || code == 500 || code == 503) {
                    retryable = 1
                } else {
                    retryable = 0
                }
            } else {
                retryable = 0
            }
            if (retryable == 0) {
                return null
            }
            // Option 1 is preferred and gets 300000 as its second argument; option 2 is chosen
            // only when option 1 is unavailable, with 60000.
            if (options.isAvailable(1)) {
                return FallbackChoice(1, 300000L)
            }
            if (options.isAvailable(2)) {
                return FallbackChoice(2, 60000L)
            }
            return null
        }
    }

    /**
     * Returns the same object cast to ByteArray; null passes through and any other type throws
     * ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        return o as ByteArray?
    }

    override fun release() {}

    /**
     * Key, provisioning and crypto calls in this class all throw IllegalStateException. Only
     * release, closeSession and setEventCallback do nothing, and getCryptoType answers 1.
     */
    override fun restoreKeys(sessionId: ByteArray?, keySetId: ByteArray?) {
        throw IllegalStateException()
    }

    /**
     * Returns null for every result.
     */
    override fun then(result: PendingResult?): Any? {
        val api = LocationApiHolder.API
        return null
    }

    override fun provideProvisionResponse(response: ByteArray?) {
        throw IllegalStateException()
    }

    fun mapCode(code: Int): Int {
        // Code 7 becomes 6; every other code, including 6, becomes 3.
        return if (code == 7) 6 else 3
    }

    override fun requiresSecureDecoder(mimeType: String?, sessionId: ByteArray?): Boolean {
        throw IllegalStateException()
    }

    override fun 你说得对(modelClass: Class<*>?): androidx.lifecycle.u662fu7531u767eu5ea6u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5634u70aeu8bbau575bu55b7u4ebau5e73u53f0_2 {
        // Ignores modelClass and builds a new instance with argument true on each call.
        return u5728u81eau7531u7684u5bf9u5c40u4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2(true)
    }

    override fun setEventCallback(callback: EventCallback?) {}

    fun isSupportedMime(format: TrackFormat): Boolean {
        // Lists the same five MIME types that createDecoder handles; a type accepted here but
        // missing there would reach its IllegalArgumentException.
        val str = format.sampleMimeType
        return "application/id3" == str || "application/x-emsg" == str || "application/x-scte35" == str || "application/x-icy" == str || "application/vnd.dvb.ait" == str
    }

    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        // Opening a session fails with a checked MediaDrmException, so no session id from this
        // bridge ever exists to pass to the other DRM methods.
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun provideKeyResponse(scope: ByteArray?, response: ByteArray?): ByteArray? {
        throw IllegalStateException()
    }

    override fun closeSession(sessionId: ByteArray?) {}

    fun createDecoder(format: TrackFormat): MetadataParser {
        val str = format.sampleMimeType
        if (str != null) {
            // Each call returns a new parser. The AIT and emsg types share MessageParser and
            // differ only by its constructor argument.
            when (str) {
                "application/vnd.dvb.ait" -> return MessageParser(0)
                "application/x-icy" -> return StreamTitleParser()
                "application/id3" -> return Id3TagParser(null)
                "application/x-emsg" -> return MessageParser(1)
                "application/x-scte35" -> return SpliceParser()
                else -> {}
            }
        }
        // A null or unlisted MIME type ends here, and StringJoin.concat receives str even when it
        // is null.
        throw IllegalArgumentException(StringJoin.concat("Attempted to create decoder for unsupported MIME type: ", str))
    }

    override fun createCryptoConfig(sessionId: ByteArray?): CryptoConfig {
        throw IllegalStateException()
    }

    override fun getProvisionRequest(): ProvisioningRequest {
        throw IllegalStateException()
    }

    override fun getKeyRequest(scope: ByteArray?, schemeData: List<*>?, keyType: Int, optionalParameters: HashMap<*, *>?): LicenseRequest {
        throw IllegalStateException()
    }

    override fun queryKeyStatus(sessionId: ByteArray?): Map<*, *> {
        throw IllegalStateException()
    }

    override fun getCryptoType(): Int {
        return 1
    }

    fun configure(config: EncoderConfig) {
        val headerEncoder = ReportHeaderEncoder.INSTANCE
        // config must really be an EncoderRegistry or the cast throws ClassCastException. Each of
        // the 22 report types is registered twice with the same encoder singleton, once for the
        // type and once for its Value class, so adding a report type needs both registrations.
        val registry = config as EncoderRegistry
        registry.registerEncoder(ReportHeader::class.java, headerEncoder)
        registry.registerEncoder(ReportHeaderValue::class.java, headerEncoder)
        val sessionType = ReportSession::class.java
        val sessionEncoder = ReportSessionEncoder.INSTANCE
        registry.registerEncoder(sessionType, sessionEncoder)
        registry.registerEncoder(ReportSessionValue::class.java, sessionEncoder)
        val applicationType = ReportApplication::class.java
        val applicationEncoder = ReportApplicationEncoder.INSTANCE
        registry.registerEncoder(applicationType, applicationEncoder)
        registry.registerEncoder(ReportApplicationValue::class.java, applicationEncoder)
        val organizationType = ReportOrganization::class.java
        val organizationEncoder = ReportOrganizationEncoder.INSTANCE
        registry.registerEncoder(organizationType, organizationEncoder)
        registry.registerEncoder(ReportOrganizationValue::class.java, organizationEncoder)
        val deviceType = ReportDevice::class.java
        val deviceEncoder = ReportDeviceEncoder.INSTANCE
        registry.registerEncoder(deviceType, deviceEncoder)
        registry.registerEncoder(ReportDeviceValue::class.java, deviceEncoder)
        val eventType = ReportEvent::class.java
        val eventEncoder = ReportEventEncoder.INSTANCE
        registry.registerEncoder(eventType, eventEncoder)
        registry.registerEncoder(ReportEventValue::class.java, eventEncoder)
        val executionType = ReportExecution::class.java
        val executionEncoder = ReportExecutionEncoder.INSTANCE
        registry.registerEncoder(executionType, executionEncoder)
        registry.registerEncoder(ReportExecutionValue::class.java, executionEncoder)
        val threadType = ReportThread::class.java
        val threadEncoder = ReportThreadEncoder.INSTANCE
        registry.registerEncoder(threadType, threadEncoder)
        registry.registerEncoder(ReportThreadValue::class.java, threadEncoder)
        val frameType = ReportFrame::class.java
        val frameEncoder = ReportFrameEncoder.INSTANCE
        registry.registerEncoder(frameType, frameEncoder)
        registry.registerEncoder(ReportFrameValue::class.java, frameEncoder)
        val failureType = ReportFailure::class.java
        val failureEncoder = ReportFailureEncoder.INSTANCE
        registry.registerEncoder(failureType, failureEncoder)
        registry.registerEncoder(ReportFailureValue::class.java, failureEncoder)
        val signalType = ReportSignal::class.java
        val signalEncoder = ReportSignalEncoder.INSTANCE
        registry.registerEncoder(signalType, signalEncoder)
        registry.registerEncoder(ReportSignalValue::class.java, signalEncoder)
        val binaryImageType = ReportBinaryImage::class.java
        val binaryImageEncoder = ReportBinaryImageEncoder.INSTANCE
        registry.registerEncoder(binaryImageType, binaryImageEncoder)
        registry.registerEncoder(ReportBinaryImageValue::class.java, binaryImageEncoder)
        val processType = ReportProcess::class.java
        val processEncoder = ReportProcessEncoder.INSTANCE
        registry.registerEncoder(processType, processEncoder)
        registry.registerEncoder(ReportProcessValue::class.java, processEncoder)
        val exitInfoType = ReportExitInfo::class.java
        val exitInfoEncoder = ReportExitInfoEncoder.INSTANCE
        registry.registerEncoder(exitInfoType, exitInfoEncoder)
        registry.registerEncoder(ReportExitInfoValue::class.java, exitInfoEncoder)
        val attributeType = ReportAttribute::class.java
        val attributeEncoder = ReportAttributeEncoder.INSTANCE
        registry.registerEncoder(attributeType, attributeEncoder)
        registry.registerEncoder(ReportAttributeValue::class.java, attributeEncoder)
        val logType = ReportLog::class.java
        val logEncoder = ReportLogEncoder.INSTANCE
        registry.registerEncoder(logType, logEncoder)
        registry.registerEncoder(ReportLogValue::class.java, logEncoder)
        val userType = ReportUser::class.java
        val userEncoder = ReportUserEncoder.INSTANCE
        registry.registerEncoder(userType, userEncoder)
        registry.registerEncoder(ReportUserValue::class.java, userEncoder)
        val platformType = ReportPlatform::class.java
        val platformEncoder = ReportPlatformEncoder.INSTANCE
        registry.registerEncoder(platformType, platformEncoder)
        registry.registerEncoder(ReportPlatformValue::class.java, platformEncoder)
        val payloadType = ReportPayload::class.java
        val payloadEncoder = ReportPayloadEncoder.INSTANCE
        registry.registerEncoder(payloadType, payloadEncoder)
        registry.registerEncoder(ReportPayloadValue::class.java, payloadEncoder)
        val fileType = ReportFile::class.java
        val fileEncoder = ReportFileEncoder.INSTANCE
        registry.registerEncoder(fileType, fileEncoder)
        registry.registerEncoder(ReportFileValue::class.java, fileEncoder)
        val rolloutType = ReportRollout::class.java
        val rolloutEncoder = ReportRolloutEncoder.INSTANCE
        registry.registerEncoder(rolloutType, rolloutEncoder)
        registry.registerEncoder(ReportRolloutValue::class.java, rolloutEncoder)
        val variantType = ReportVariant::class.java
        val variantEncoder = ReportVariantEncoder.INSTANCE
        registry.registerEncoder(variantType, variantEncoder)
        registry.registerEncoder(ReportVariantValue::class.java, variantEncoder)
    }

    override fun create(container: DependencyContainer): Any {
        // Copies the registered DelegateCreator set into a list so it can be sorted; when none is
        // registered, Checks.checkState gets false along with the message.
        val creators = ArrayList(container.setOf(DependencyKey.of(DelegateCreator::class.java)))
        Checks.checkState("No delegate creator registered.", !creators.isEmpty())
        // After sorting by DelegateOrder, only the first creator is used and the rest are dropped.
        Collections.sort(creators, DelegateOrder.INSTANCE)
        // The Context also comes from the container and is cast to Context.
        return DelegateProvider(container.get(Context::class.java) as Context, creators.get(0) as DelegateCreator)
    }

    override fun accept(client: ApiClient, result: Any?) {
        val locationClient = client as LocationClient
        val sink = result as ResultSink
        val query = LastLocationQuery(Long.MAX_VALUE, 0, false, null, null)
        val connectionInfo = locationClient.connectionInfo
        var feature: ApiFeature? = null
        val features: Array<ApiFeature>?
        if (connectionInfo == null) {
            features = null
        } else {
            features = connectionInfo.features
        }
        val supported: Boolean
        // The fast path needs the connection to list get_last_location_with_request at version 1
        // or higher; missing connection info or no matching feature selects the blocking path.
        if (features != null) {
            for (candidate in features) {
                if ("get_last_location_with_request" == candidate.name) {
                    feature = candidate
                    break
                }
            }
            supported = feature != null && feature.getVersion() >= 1L
        } else {
            supported = false
        }
        if (supported) {
            val service: ServiceProxy = locationClient.getService() as LocationServiceProxy
            val callback = LocationResultCallback(sink)
            val parcel = service.obtainData()
            ParcelHelper.writeParcelable(parcel, query)
            parcel.writeStrongBinder(callback)
            // One-way transaction 82 returns at once, and the location reaches sink later through
            // the callback binder written into the parcel.
            service.transactOneway(parcel, 82)
        } else {
            val service: ServiceProxy = locationClient.getService() as LocationServiceProxy
            val parcel = service.obtainData()
            val reply = Parcel.obtain()
            try {
                // Blocking transaction 7; readException rethrows an error that the remote side
                // wrote into the reply.
                service.remote.transact(7, parcel, reply, 0)
                reply.readException()
            } catch (e: RuntimeException) {
                reply.recycle()
                throw e
            } finally {
                parcel.recycle()
            }
            val location = ParcelHelper.readParcelable(reply, Location.CREATOR) as Location?
            reply.recycle()
            // The location read from the reply may be null and goes to the sink unchanged.
            sink.setResult(location)
        }
    }
}
