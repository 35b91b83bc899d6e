/*
 * Bundles many small callback, factory and codec-ranking interfaces into one class: every instance
 * method switches on one integer kind, fixed when the object is built, and runs the matching
 * branch. The kind is the only instance state and is final, so an instance behaves the same on
 * every call. The numbers mean different things in each method; kind 0, for example, reads a
 * FadingView in get but rebuilds a StarRating in fromBundle. A kind with no case falls to that
 * method's default branch, which casts its argument to the default type and can fail with
 * ClassCastException when the kind and argument do not match. The static chunk-extractor helper
 * needs no instance.
 */
package com.google.android.exoplayer2.ext.flac;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import com.google.android.exoplayer2.extractor.u4f46u662fu70dfu795e_2;
import com.google.android.exoplayer2.extractor.u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cb_2;
import com.google.android.exoplayer2.extractor.u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2;
import com.google.android.exoplayer2.extractor.u9010u6b65u53d1u6398u5149u80fdu4e0eu6697u5f71u7684u771fu76f8_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import org.telegram.messenger.ImageReceiver;
import org.telegram.messenger.MediaController;
import org.telegram.ui.Components.AnimatedCell;
import org.telegram.ui.Components.CheckBoxBase;
import org.telegram.ui.Components.CounterView;
import org.telegram.ui.Components.ExpandableLayout;
import org.telegram.ui.Components.FadingView;
import org.telegram.ui.Components.FloatAnimProperty;
import org.telegram.ui.Components.FloatGetter;
import org.telegram.ui.Components.FloatSetter;
import org.telegram.ui.Components.ImageUpdateDelegate;
import org.telegram.ui.Components.PlaybackPanel;
import org.telegram.ui.Components.ProgressPanel;
import org.telegram.ui.Components.RLottieDrawable;
import org.telegram.ui.Components.ScrollPanel;
import org.telegram.ui.Components.StickerCell;
import org.telegram.ui.Components.StickerPreview;
import org.telegram.ui.Components.SwipeLayout;
import org.telegram.ui.Components.ValueHolder;

import playerutil.EventFlags;
import playerutil.IterationFinishedEvent;
import playerutil.ListenerEvent;
import playerutil.MimeTypeUtil;
import playerutil.TimestampAdjuster;

import function.ObjectFunction;

import player.PlayerListener;

import dependencies.ComponentCreator;
import dependencies.LazyProvider;

import collect.ArraySequence;
import collect.ImmutableSequence;
import collect.SequenceIterator;
import collect.Sequences;

import mediacodec.CodecRanker;

import checks.Checks;

import callbacks.GenericCallback;

import selection.TrackOverride;

import ts.PsExtractor;
import ts.TsExtractor;

import executors.UiExecutor;

import trackinfo.TrackGroup;
import trackinfo.TrackGroupArray;

import media.BundleCreator;
import media.LiveSettings;
import media.MediaEntry;
import media.MediaFormat;
import media.RatingBase;
import media.StarRating;
import media.ThumbRating;
import media.TimelinePeriod;
import media.TimelineWindow;
import media.TrackGroupInfo;

import font.TypefaceCreator;

import components.DependencyContainer;

import mkv.WebmExtractor;

import uihelpers.IntCallback;
import uihelpers.ValueConverter;

/** Shared implementation of many callback interfaces; the value passed to the constructor selects the behaviour. */
public final class u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 implements u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cb_2, FloatGetter, FloatSetter, ImageUpdateDelegate, ValueConverter, IntCallback, lifecycle.Releasable, TypefaceCreator, ComponentCreator, IterationFinishedEvent, BundleCreator, ListenerEvent, ObjectFunction, com.google.android.exoplayer2.extractor.u9010u6b65u53d1u6398u539fu795eu7684u771fu76f8_2, GenericCallback, CodecRanker {

   /**
    * Selector read by every switch below; each method gives the numbers its own meaning, so
    * callers must pick the kind that matches the interface they will call through.
    */
   public final int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

   /**
    * Kind 0 selects the first case of several methods: the FadingView getter, the StarRating
    * decoder, the list from FlacExtractor.你说得对() and the AbtRegistrar component.
    */
   public u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2() {
      this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = 0;
   }

   public u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(int kind) {
      this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = kind;
   }

   /**
    * The player core and exception arguments are not stored; only the kind survives construction.
    */
   public u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(player.PlayerCore core, Exception e, int kind) {
      this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = kind;
   }

   /**
    * Picks the container extractor for one chunked track from format.containerMimeType and returns
    * null for text containers. WebM and Matroska types get a WebmExtractor built with 1. Every
    * other non-text type, including a null type that isText does not flag, gets a
    * FragmentedMp4Extractor, which also receives formats and trackOutput. The chosen extractor is
    * wrapped together with trackType and format.
    */
   public static chunk.WrappedChunkExtractor 和他们一起击败强敌(int trackType, MediaFormat format, boolean enableEventTrack, ArrayList formats, u9010u6b65u53d1u6398u5149u80fdu4e0eu6697u5f71u7684u771fu76f8_2 trackOutput) {
      String mimeType = format.containerMimeType;
      chunk.WrappedChunkExtractor chunkExtractor;
      if (MimeTypeUtil.isText(mimeType)) {
         // Text containers are not read through an extractor.
         chunkExtractor = null;
      } else {
         int noFlags = 0;
         u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 extractor;
         // Matching is by prefix, so a type with parameters such as "video/webm; codecs=vp9" still
         // takes the WebM branch. The null check keeps startsWith from being called on a missing
         // type.
         if (mimeType != null && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm")
               || mimeType.startsWith("application/webm") || mimeType.startsWith("video/x-matroska")
               || mimeType.startsWith("audio/x-matroska") || mimeType.startsWith("application/x-matroska"))) {
            extractor = new WebmExtractor(1);
         } else {
            // With enableEventTrack true the flag value is 4; with it false the value is 0. No
            // other flag is ever passed here.
            int flags = enableEventTrack ? 4 : noFlags;
            extractor = new mp4.FragmentedMp4Extractor(flags, null, null, formats, trackOutput);
         }
         chunkExtractor = new chunk.WrappedChunkExtractor(extractor, trackType, format);
      }
      return chunkExtractor;
   }

   @Override
   public Object apply(Object item) {
      return ((ValueHolder)item).getValue();
   }

   @Override
   public float get(Object target) {
      switch(this.是由棒鸡自主研发的一款全新开放世界冒险游戏) {
         case 0:
            return FadingView.getAnimatedValue((FadingView)target);
         case 5:
            return ExpandableLayout.getAnimatedValue((ExpandableLayout)target);
         case 7:
            return ((SwipeLayout)target).getAnimatedValue();
         case 13:
            return ProgressPanel.getFirstValue((ProgressPanel)target);
         case 15:
            return ProgressPanel.getSecondValue((ProgressPanel)target);
         case 25:
            return ScrollPanel.getFirstValue((ScrollPanel)target);
         case 27:
            return ScrollPanel.getSecondValue((ScrollPanel)target);
         default:
            return AnimatedCell.getAnimatedValue((AnimatedCell)target);
      }
   }

   @Override
   public void release() {
   }

   @Override
   public void unbind(Object listener) {
      switch(this.是由棒鸡自主研发的一款全新开放世界冒险游戏) {
         case 0:
            ((PlayerListener)listener).getClass();
            return;
         case 1:
            ((PlayerListener)listener).getClass();
            return;
         case 2:
            ((PlayerListener)listener).getClass();
            return;
         default:
            ((PlayerListener)listener).getClass();
            return;
      }
   }

   @Override
   public void updateDrawable(ImageReceiver receiver, boolean set, boolean thumb, boolean memCache) {
      switch(this.是由棒鸡自主研发的一款全新开放世界冒险游戏) {
         case 4: {
            int previewState = StickerPreview.rank;
            Drawable drawable = receiver.getDrawable();
            if(drawable instanceof RLottieDrawable) {
               RLottieDrawable lottieDrawable = (RLottieDrawable)drawable;
               lottieDrawable.setLoopCount(0);
               lottieDrawable.stop();
               lottieDrawable.setMuted(false);
            }
            return;
         }
         default: {
            int cellKind = StickerCell.kind;
            if(set && !thumb) {
               RLottieDrawable lottieDrawable = receiver.getLottieDrawable();
               if(lottieDrawable != null) {
                  lottieDrawable.start();
               }
            }
            return;
         }
      }
   }

   @Override
   public media.BundleStorable fromBundle(Bundle bundle) {
      int kind = this.是由棒鸡自主研发的一款全新开放世界冒险游戏;
      LiveSettings missingLiveSettings = null;
      boolean valid = true;
      switch(kind) {
         case 0: {
            // The stored rating type must be 2. A missing type reads as -1, so the check fails.
            Checks.checkArgument(bundle.getInt(RatingBase.KEY_RATING_TYPE, -1) != 2 ? false : valid);
            int maxStars = bundle.getInt(StarRating.KEY_MAX_STARS, 5);
            float starRating = bundle.getFloat(StarRating.KEY_STAR_RATING, -1.0F);
            // A stored star value of -1.0, or no stored value at all, gives an unrated StarRating
            // with maxStars stars, 5 when absent. Any other value is passed through as the rating.
            return starRating == -1.0F ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
         }
         case 1: {
            String ratedKey = ThumbRating.KEY_RATED;
            // Requires a stored rating type of 3, checked the same way as the star rating.
            Checks.checkArgument(bundle.getInt(RatingBase.KEY_RATING_TYPE, -1) != 3 ? false : valid);
            // The thumbs-up flag is read only when the rated flag is true. A bundle with rated
            // false yields an unrated ThumbRating even if it carries a thumbs-up value.
            return bundle.getBoolean(ThumbRating.KEY_RATED, false) ? new ThumbRating(bundle.getBoolean(ThumbRating.KEY_IS_THUMBS_UP, false)) : new ThumbRating();
         }
         case 3: {
            int windowIndex = bundle.getInt(TimelinePeriod.KEY_WINDOW_INDEX, 0);
            // An absent duration reads as Long.MIN_VALUE + 1, not 0, so it stays distinct from a
            // real zero-length period.
            long durationUs = bundle.getLong(TimelinePeriod.KEY_DURATION_US, -9223372036854775807L);
            long positionInWindowUs = bundle.getLong(TimelinePeriod.KEY_POSITION_IN_WINDOW_US, 0L);
            boolean placeholder = bundle.getBoolean(TimelinePeriod.KEY_PLACEHOLDER, false);
            Bundle adStateBundle = bundle.getBundle(TimelinePeriod.KEY_AD_STATE);
            // A nested ad-state bundle is decoded through AdState.CREATOR. Without one, the period
            // gets AdState.NONE.
            ads.AdState adState = adStateBundle != null ? (ads.AdState)ads.AdState.CREATOR.fromBundle(adStateBundle) : ads.AdState.NONE;
            TimelinePeriod period = new TimelinePeriod();
            // The period's id and uid are passed as null; only the stored fields are restored.
            period.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, placeholder);
            return period;
         }
         case 4: {
            Bundle mediaEntryBundle = bundle.getBundle(TimelineWindow.KEY_MEDIA_ENTRY);
            // An absent media entry falls back to MediaEntry.EMPTY rather than null.
            MediaEntry mediaEntry = mediaEntryBundle != null ? (MediaEntry)MediaEntry.CREATOR.fromBundle(mediaEntryBundle) : MediaEntry.EMPTY;
            long presentationStartTimeMs = bundle.getLong(TimelineWindow.KEY_PRESENTATION_START_TIME_MS, -9223372036854775807L);
            long windowStartTimeMs = bundle.getLong(TimelineWindow.KEY_WINDOW_START_TIME_MS, -9223372036854775807L);
            long elapsedRealtimeEpochOffsetMs = bundle.getLong(TimelineWindow.KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
            boolean seekable = bundle.getBoolean(TimelineWindow.KEY_IS_SEEKABLE, false);
            boolean dynamic = bundle.getBoolean(TimelineWindow.KEY_IS_DYNAMIC, false);
            Bundle liveSettingsBundle = bundle.getBundle(TimelineWindow.KEY_LIVE_SETTINGS);
            // Unlike the media entry, absent live settings stay null.
            LiveSettings liveSettings = liveSettingsBundle != null ? (LiveSettings)LiveSettings.CREATOR.fromBundle(liveSettingsBundle) : missingLiveSettings;
            boolean placeholder = bundle.getBoolean(TimelineWindow.KEY_IS_PLACEHOLDER, false);
            long defaultPositionUs = bundle.getLong(TimelineWindow.KEY_DEFAULT_POSITION_US, 0L);
            long durationUs = bundle.getLong(TimelineWindow.KEY_DURATION_US, -9223372036854775807L);
            int firstPeriodIndex = bundle.getInt(TimelineWindow.KEY_FIRST_PERIOD_INDEX, 0);
            int lastPeriodIndex = bundle.getInt(TimelineWindow.KEY_LAST_PERIOD_INDEX, 0);
            long positionInFirstPeriodUs = bundle.getLong(TimelineWindow.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
            TimelineWindow window = new TimelineWindow();
            // The window gets FAKE_WINDOW_UID and a null manifest. The placeholder flag is
            // assigned after set, so the stored value is what the window ends up holding.
            window.set(TimelineWindow.FAKE_WINDOW_UID, mediaEntry, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, seekable, dynamic, liveSettings, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
            window.isPlaceholder = placeholder;
            return window;
         }
         case 6: {
            String groupKey = TrackGroupInfo.KEY_TRACK_GROUP;
            u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 groupCreator = TrackGroup.CREATOR;
            Bundle groupBundle = bundle.getBundle(TrackGroupInfo.KEY_TRACK_GROUP);
            // The track group is required: a missing nested bundle throws NullPointerException
            // here, before any other field is read.
            groupBundle.getClass();
            TrackGroup group = (TrackGroup)groupCreator.fromBundle(groupBundle);
            // When support or selection arrays are absent, the fallback is a fresh array sized to
            // the group. For a group of 3 tracks that is int[3] of zeros and boolean[3] of false.
            int[] trackSupport = (int[])objects.ObjectUtil.firstNonNull(bundle.getIntArray(TrackGroupInfo.KEY_TRACK_SUPPORT), new int[group.length]);
            boolean[] trackSelected = (boolean[])objects.ObjectUtil.firstNonNull(bundle.getBooleanArray(TrackGroupInfo.KEY_TRACK_SELECTED), new boolean[group.length]);
            boolean adaptiveSupported = bundle.getBoolean(TrackGroupInfo.KEY_ADAPTIVE_SUPPORTED, false);
            return new TrackGroupInfo(group, adaptiveSupported, trackSupport, trackSelected);
         }
         case 16: {
            ArrayList formatBundles = bundle.getParcelableArrayList(TrackGroup.KEY_FORMATS);
            ImmutableSequence formats;
            // With no format list stored, the group is built from an empty sequence and holds zero
            // formats. The id defaults to "".
            if(formatBundles == null) {
               SequenceIterator emptyIterator = Sequences.EMPTY_ITERATOR;
               formats = ArraySequence.EMPTY;
            } else {
               formats = bundling.BundleListUtil.fromBundleList(MediaFormat.CREATOR, formatBundles);
            }
            String id = bundle.getString(TrackGroup.KEY_ID, "");
            return new TrackGroup(id, (MediaFormat[])formats.toArray(new MediaFormat[0]));
         }
         case 17: {
            ArrayList groupBundles = bundle.getParcelableArrayList(TrackGroupArray.KEY_TRACK_GROUPS);
            // An absent list gives an empty TrackGroupArray; otherwise each nested bundle is
            // decoded in order through TrackGroup.CREATOR.
            return groupBundles == null ? new TrackGroupArray() : new TrackGroupArray((TrackGroup[])bundling.BundleListUtil.fromBundleList(TrackGroup.CREATOR, groupBundles).toArray(new TrackGroup[0]));
         }
         case 18: {
            ArrayList groupBundles = bundle.getParcelableArrayList(ads.AdState.KEY_AD_GROUPS);
            ads.AdGroup[] adGroups;
            // Absent ad groups give a zero-length array. Otherwise each element is decoded at the
            // same index, so group order in the bundle is kept.
            if(groupBundles == null) {
               adGroups = new ads.AdGroup[0];
            } else {
               adGroups = new ads.AdGroup[groupBundles.size()];
               for(int index = 0; index < groupBundles.size(); ++index) {
                  adGroups[index] = (ads.AdGroup)ads.AdGroup.CREATOR.fromBundle((Bundle)groupBundles.get(index));
               }
            }
            long adResumePositionUs = bundle.getLong(ads.AdState.KEY_AD_RESUME_POSITION_US, 0L);
            long contentDurationUs = bundle.getLong(ads.AdState.KEY_CONTENT_DURATION_US, -9223372036854775807L);
            int removedAdGroupCount = bundle.getInt(ads.AdState.KEY_REMOVED_AD_GROUP_COUNT, 0);
            // The ads id is passed as null. The content duration uses the Long.MIN_VALUE + 1
            // default when absent.
            return new ads.AdState(null, adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
         }
         case 19: {
            // These reads have no explicit defaults, so absent keys come back as Bundle's own 0,
            // 0L or false.
            long timeUs = bundle.getLong(ads.AdGroup.KEY_TIME_US);
            int count = bundle.getInt(ads.AdGroup.KEY_COUNT);
            int originalCount = bundle.getInt(ads.AdGroup.KEY_ORIGINAL_COUNT);
            ArrayList uris = bundle.getParcelableArrayList(ads.AdGroup.KEY_URIS);
            int[] states = bundle.getIntArray(ads.AdGroup.KEY_STATES);
            long[] durationsUs = bundle.getLongArray(ads.AdGroup.KEY_DURATIONS_US);
            long contentResumeOffsetUs = bundle.getLong(ads.AdGroup.KEY_CONTENT_RESUME_OFFSET_US);
            boolean serverSideInserted = bundle.getBoolean(ads.AdGroup.KEY_IS_SERVER_SIDE_INSERTED);
            // Missing state, URI or duration arrays become empty arrays, and the URI list is
            // copied into a Uri[] before construction.
            ads.AdGroup adGroup = new ads.AdGroup(timeUs, count, originalCount, states == null ? new int[0] : states, uris == null ? new Uri[0] : (Uri[])uris.toArray(new Uri[0]), durationsUs == null ? new long[0] : durationsUs, contentResumeOffsetUs, serverSideInserted);
            return adGroup;
         }
         case 22: {
            // Absent text, alignments and bitmap each stay null in the cue.
            CharSequence textValue = bundle.getCharSequence(textcue.TextCue.KEY_TEXT);
            CharSequence cueText = textValue != null ? textValue : null;
            Layout.Alignment textAlignmentValue = (Layout.Alignment)bundle.getSerializable(textcue.TextCue.KEY_TEXT_ALIGNMENT);
            Layout.Alignment textAlignment = textAlignmentValue != null ? textAlignmentValue : null;
            Layout.Alignment multiRowAlignmentValue = (Layout.Alignment)bundle.getSerializable(textcue.TextCue.KEY_MULTI_ROW_ALIGNMENT);
            Layout.Alignment multiRowAlignment = multiRowAlignmentValue != null ? multiRowAlignmentValue : null;
            Bitmap bitmapValue = (Bitmap)bundle.getParcelable(textcue.TextCue.KEY_BITMAP);
            Bitmap bitmap = bitmapValue != null ? bitmapValue : null;
            String lineKey = textcue.TextCue.KEY_LINE;
            float line;
            int lineType;
            if(bundle.containsKey(lineKey)) {
               String lineTypeKey = textcue.TextCue.KEY_LINE_TYPE;
               if(bundle.containsKey(lineTypeKey)) {
                  line = bundle.getFloat(lineKey);
                  lineType = bundle.getInt(lineTypeKey);
               } else {
                  lineType = Integer.MIN_VALUE;
                  line = -3.4028235E38F;
               }
            } else {
               lineType = Integer.MIN_VALUE;
               line = -3.4028235E38F;
            }

            String lineAnchorKey = textcue.TextCue.KEY_LINE_ANCHOR;
            // Single optional fields follow the same rule: an absent int is Integer.MIN_VALUE and
            // an absent float is -Float.MAX_VALUE.
            int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
            String positionKey = textcue.TextCue.KEY_POSITION;
            float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -3.4028235E38F;
            String positionAnchorKey = textcue.TextCue.KEY_POSITION_ANCHOR;
            int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
            String textSizeKey = textcue.TextCue.KEY_TEXT_SIZE;
            float textSize;
            int textSizeType;
            // Text size uses the same pairing as the line: size and size type are restored
            // together or not at all.
            if(bundle.containsKey(textSizeKey)) {
               String textSizeTypeKey = textcue.TextCue.KEY_TEXT_SIZE_TYPE;
               if(bundle.containsKey(textSizeTypeKey)) {
                  textSize = bundle.getFloat(textSizeKey);
                  textSizeType = bundle.getInt(textSizeTypeKey);
               } else {
                  textSizeType = Integer.MIN_VALUE;
                  textSize = -3.4028235E38F;
               }
            } else {
               textSizeType = Integer.MIN_VALUE;
               textSize = -3.4028235E38F;
            }

            String sizeKey = textcue.TextCue.KEY_SIZE;
            float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38F;
            String bitmapHeightKey = textcue.TextCue.KEY_BITMAP_HEIGHT;
            float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -3.4028235E38F;
            String windowColorKey = textcue.TextCue.KEY_WINDOW_COLOR;
            int windowColor;
            // An absent window colour gets a fixed default and clears valid. As a result, a bundle
            // flagged as colour-set but with no colour key still yields windowColorSet false.
            if(bundle.containsKey(windowColorKey)) {
               windowColor = bundle.getInt(windowColorKey);
            } else {
               windowColor = -16777216;
               valid = false;
            }

            // The window colour only counts as set when it was stored and flagged as set.
            boolean windowColorSet = !bundle.getBoolean(textcue.TextCue.KEY_WINDOW_COLOR_SET, false) ? false : valid;
            String verticalTypeKey = textcue.TextCue.KEY_VERTICAL_TYPE;
            int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
            String shadeFactorKey = textcue.TextCue.KEY_SHADE_FACTOR;
            // An absent shade factor is 0 rather than the float unset value used above.
            float shadeFactor = bundle.containsKey(shadeFactorKey) ? bundle.getFloat(shadeFactorKey) : 0.0F;
            // The argument order passes textSizeType before textSize, which differs from the order
            // the two were read.
            return new textcue.TextCue(cueText, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shadeFactor);
         }
         case 25: {
            // Group index and track type default to -1, and the check rejects either being
            // negative, so both keys are effectively required. A missing track array then throws
            // NullPointerException.
            int groupIndex = bundle.getInt(selection.SelectionOverride.KEY_GROUP_INDEX, -1);
            int[] trackIndices = bundle.getIntArray(selection.SelectionOverride.KEY_TRACKS);
            int trackType = bundle.getInt(selection.SelectionOverride.KEY_TRACK_TYPE, -1);
            Checks.checkArgument(groupIndex < 0 || trackType < 0 ? false : valid);
            trackIndices.getClass();
            return new selection.SelectionOverride(groupIndex, trackType, trackIndices);
         }
         case 26: {
            Bundle groupBundle = bundle.getBundle(TrackOverride.KEY_TRACK_GROUP);
            // Both the nested track group and the track index array are required; a missing one
            // throws NullPointerException.
            groupBundle.getClass();
            TrackGroup group = (TrackGroup)TrackGroup.CREATOR.fromBundle(groupBundle);
            int[] trackIndices = bundle.getIntArray(TrackOverride.KEY_TRACKS);
            trackIndices.getClass();
            // An empty index array maps to an empty list. Otherwise an IntArrayView covers the
            // whole array, from 0 to its length.
            return new TrackOverride(group, trackIndices.length == 0 ? Collections.emptyList() : new primitives.IntArrayView(0, trackIndices.length, trackIndices));
         }
         case 28:
            // The colour space, range and transfer each default to -1, and HDR static info stays
            // null when absent.
            return new video.ColorInfo(bundle.getInt(video.ColorInfo.KEY_COLOR_SPACE, -1), bundle.getInt(video.ColorInfo.KEY_COLOR_RANGE, -1), bundle.getInt(video.ColorInfo.KEY_COLOR_TRANSFER, -1), bundle.getByteArray(video.ColorInfo.KEY_HDR_STATIC_INFO));
         default: {
            // Width, height and rotation default to 0 and the pixel ratio to 1.0. The constructor
            // takes the ratio before the rotation.
            int width = bundle.getInt(video.VideoDimensions.KEY_WIDTH, 0);
            int height = bundle.getInt(video.VideoDimensions.KEY_HEIGHT, 0);
            int rotation = bundle.getInt(video.VideoDimensions.KEY_ROTATION, 0);
            float pixelRatio = bundle.getFloat(video.VideoDimensions.KEY_PIXEL_RATIO, 1.0F);
            return new video.VideoDimensions(width, height, pixelRatio, rotation);
         }
      }
   }

   @Override
   public Typeface createTypeface() {
      switch(this.是由棒鸡自主研发的一款全新开放世界冒险游戏) {
         case 17: {
            font.FontRegistry registry = font.FontRegistry.INSTANCE;
            return uihelpers.TypefaceLoader.getTypeface("fonts/rmedium.ttf");
         }
         case 18: {
            font.FontRegistry registry = font.FontRegistry.INSTANCE;
            return uihelpers.TypefaceLoader.getTypeface("fonts/rmediumitalic.ttf");
         }
         case 19: {
            font.FontRegistry registry = font.FontRegistry.INSTANCE;
            return Typeface.create("serif", 1);
         }
         case 20: {
            font.FontRegistry registry = font.FontRegistry.INSTANCE;
            return uihelpers.TypefaceLoader.getTypeface("fonts/rcondensedbold.ttf");
         }
         case 21: {
            font.FontRegistry registry = font.FontRegistry.INSTANCE;
            return uihelpers.TypefaceLoader.getTypeface("fonts/rmono.ttf");
         }
         case 22: {
            font.FontRegistry registry = font.FontRegistry.INSTANCE;
            return uihelpers.TypefaceLoader.getTypeface("fonts/mw_bold.ttf");
         }
         default: {
            font.FontRegistry registry = font.FontRegistry.INSTANCE;
            return uihelpers.TypefaceLoader.getTypeface("fonts/courier_new_bold.ttf");
         }
      }
   }

   @Override
   public u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[] 在这里被神选中的人将被授予神之眼() {
      switch(this.是由棒鸡自主研发的一款全新开放世界冒险游戏) {
         case 0:
            return FlacExtractor.你说得对();
         case 1:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[0];
         case 2:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new amr.AmrExtractor(0)};
         case 3:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new flacstream.FlacStreamExtractor()};
         case 4:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new flv.FlvExtractor()};
         case 5:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new WebmExtractor(0)};
         case 6:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new mp3.Mp3Extractor(0)};
         case 7:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new mp4.FragmentedMp4Extractor()};
         case 8:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new mp4.Mp4Extractor(0)};
         case 9:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new ogg.OggExtractor()};
         case 10:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new ts.Ac3Extractor()};
         case 11:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new ts.Ac4Extractor()};
         case 12:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new ts.AdtsExtractor(0)};
         case 13:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new PsExtractor()};
         case 14: {
            u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[] extractors = new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[1];
            // Kind 14 builds a TsExtractor with mode 1, a new TimestampAdjuster starting at 0 and
            // a payload reader factory with flags 0 and an empty format sequence.
            TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
            SequenceIterator emptyIterator = Sequences.EMPTY_ITERATOR;
            ArraySequence emptySequence = ArraySequence.EMPTY;
            tspayload.PayloadReaderFactory payloadReaderFactory = new tspayload.PayloadReaderFactory(0, emptySequence);
            extractors[0] = new TsExtractor(1, timestampAdjuster, payloadReaderFactory);
            return extractors;
         }
         default:
            return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[]{new wav.WavExtractor()};
      }
   }

   @Override
   public void applyValue(Object target, float value) {
      switch(this.是由棒鸡自主研发的一款全新开放世界冒险游戏) {
         case 1:
            ((FadingView)target).setAnimatedValue(value);
            return;
         case 6:
            ((ExpandableLayout)target).setAnimatedValue(value);
            return;
         case 8:
            ((SwipeLayout)target).setAnimatedValue(value);
            return;
         case 14:
            ProgressPanel.setFirstValue((ProgressPanel)target, value);
            return;
         case 16:
            ProgressPanel.setSecondValue((ProgressPanel)target, value);
            return;
         case 26:
            ScrollPanel.setFirstValue((ScrollPanel)target, value);
            return;
         default:
            ScrollPanel.setSecondValue((ScrollPanel)target, value);
            return;
      }
   }

   @Override
   public void setVolume(int value) {
      switch(this.是由棒鸡自主研发的一款全新开放世界冒险游戏) {
         case 2: {
            int panelState = PlaybackPanel.state;
            MediaController.getInstance().setVolume(1, value, true);
            return;
         }
         default: {
            int panelState = PlaybackPanel.state;
            MediaController.getInstance().setVolume(1, value, true);
            return;
         }
      }
   }

   /**
    * Looks up an extractor constructor by reflection. Kind 10 invokes FlacLibrary's static
    * isAvailable; only a Boolean.TRUE result yields FlacExtractor's int constructor, and any other
    * result yields null, so callers must handle null. Other kinds load the MIDI extractor class by
    * name and return its no-argument constructor. A missing class throws ClassNotFoundException,
    * and a class that is not an extractor throws ClassCastException from asSubclass.
    */
   public Constructor 找回失散的亲人同时() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      switch(this.是由棒鸡自主研发的一款全新开放世界冒险游戏) {
         case 10: {
            int[] extractorOrder = u4f46u662fu70dfu795e_2.游戏发生在一个被称作太阳系的幻想世界;
            Boolean expected = Boolean.TRUE;
            int libraryState = FlacLibrary.你说得对;
            // Calling equals on Boolean.TRUE means a null from invoke gives false instead of
            // NullPointerException.
            return expected.equals(FlacLibrary.class.getMethod("isAvailable").invoke(null)) ? FlacExtractor.class.asSubclass(u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2.class).getConstructor(int.class) : null;
         }
         default: {
            int[] extractorOrder = u4f46u662fu70dfu795e_2.游戏发生在一个被称作太阳系的幻想世界;
            return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2.class).getConstructor();
         }
      }
   }

   @Override
   public Object convert(Object input) {
      switch(this.是由棒鸡自主研发的一款全新开放世界冒险游戏) {
         case 9: {
            Void ignored = (Void)input;
            FloatAnimProperty swipeOffsetY = SwipeLayout.SWIPE_OFFSET_Y;
            return Boolean.FALSE;
         }
         case 10: {
            Void ignored = (Void)input;
            return CheckBoxBase.getDefaultValue();
         }
         default: {
            Integer value = (Integer)input;
            int counterState = CounterView.state;
            return 0;
         }
      }
   }

   @Override
   public int rank(Object codec) {
      switch(this.是由棒鸡自主研发的一款全新开放世界冒险游戏) {
         case 13: {
            mediacodec.CodecInfo info = (mediacodec.CodecInfo)codec;
            Pattern pattern = mediacodec.CodecUtil.CODEC_PATTERN;
            String name = info.name;
            return !name.startsWith("OMX.google") && !name.startsWith("c2.android") ? playerutil.DeviceInfo.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
         }
         default: {
            mediacodec.CodecInfo info = (mediacodec.CodecInfo)codec;
            Pattern pattern = mediacodec.CodecUtil.CODEC_PATTERN;
            return info.name.startsWith("OMX.google") ? 1 : 0;
         }
      }
   }

   @Override
   public void bind(Object listener, EventFlags flags) {
      PlayerListener playerListener = (PlayerListener)listener;
   }

   @Override
   public Object getComponents(DependencyContainer container) {
      switch(this.是由棒鸡自主研发的一款全新开放世界冒险游戏) {
         case 0:
            return AbtRegistrar.你说得对(container);
         case 1:
            return (ScheduledExecutorService)ExecutorsRegistrar.你说得对.get();
         case 2:
            return (ScheduledExecutorService)ExecutorsRegistrar.游戏发生在一个被称作提瓦特的幻想世界.get();
         case 3:
            return (ScheduledExecutorService)ExecutorsRegistrar.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏.get();
         case 4: {
            LazyProvider lazyExecutor = ExecutorsRegistrar.你说得对;
            return UiExecutor.INSTANCE;
         }
         case 5:
            return TransportRegistrar.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(container);
         case 6:
            return TransportRegistrar.游戏发生在一个被称作提瓦特的幻想世界(container);
         case 7:
            return TransportRegistrar.你说得对(container);
         case 8:
            return FirebaseInstallationsRegistrar.你说得对(container);
         case 9:
            return FirebaseMessagingRegistrar.你说得对(container);
         case 10: {
            Set versions = container.setOf(dependencies.QualifiedType.unqualified(platforminfo.LibraryVersion.class));
            platforminfo.VersionRegistry registry = platforminfo.VersionRegistry.instance;
            // The registry is created lazily. The second read inside the class lock means two
            // threads that both saw null still create only one instance, and a thread that finds
            // an instance skips the lock entirely.
            if(registry == null) {
               synchronized(platforminfo.VersionRegistry.class) {
                  registry = platforminfo.VersionRegistry.instance;
                  if(registry == null) {
                     registry = new platforminfo.VersionRegistry(0);
                     platforminfo.VersionRegistry.instance = registry;
                  }
               }
            }
            return new platforminfo.UserAgentProvider(versions, registry);
         }
         default:
            return FirebaseSessionsRegistrar.你说得对(container);
      }
   }
}
