/*
 * Most methods forward a single call to an Android framework API, covering Downloads content URIs,
 * playback-capture setup, codec performance points, notification delegates and paint blend modes.
 * The methods share no state. For playback capture, callers get a builder from
 * createPlaybackCaptureBuilder, widen its usages with addUnknownMatchingUsage, and then attach the
 * built config to an AudioRecord builder through setPlaybackCaptureConfig.
 */
package org.webrtc.voiceengine;

import android.app.NotificationManager;
import android.graphics.Paint;
import android.media.AudioAttributes;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaCodecInfo;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Static wrappers around newer Android media, notification and paint APIs.
 */
public abstract class AudioMediaHelper {

    /**
     * Returns the Downloads collection on the primary external volume only, not on every volume.
     */
    public static Uri getDownloadsContentUri() {
        return MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
    }

    /**
     * Widens the capture filter to streams tagged with unknown usage.
     */
    public static void addUnknownMatchingUsage(AudioPlaybackCaptureConfiguration.Builder builder) {
        builder.addMatchingUsage(AudioAttributes.USAGE_UNKNOWN);
    }

    public static void setPlaybackCaptureConfig(
            AudioRecord.Builder recBuilder, AudioPlaybackCaptureConfiguration config) {
        recBuilder.setAudioPlaybackCaptureConfig(config);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
            int width,
            int height,
            int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    /**
     * Passing null removes any delegate set through setGmsNotificationDelegate.
     */
    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }

    public static void clearPaintBlendMode(Paint paint) {
        paint.setBlendMode(null);
    }

    public static void noOp() {}

    public static AudioPlaybackCaptureConfiguration.Builder createPlaybackCaptureBuilder(
            MediaProjection projection) {
        return new AudioPlaybackCaptureConfiguration.Builder(projection);
    }

    /**
     * Lets the named package post notifications on this app's behalf.
     */
    public static void setGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void placeholder() {}
}
