package org.telegram.messenger;

import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.Locale;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * The messenger's view of the shared UI helper: same metrics, scratch rect and typefaces.
 */
public class AndroidUtilities {
    public static float density = Dispatcher.density;
    public static final Point displaySize = Dispatcher.screenSize;
    public static final RectF rectTmp = Dispatcher.rectTmp;

    public static int dp(float value) {
        return Dispatcher.sumWithOffset(value);
    }

    public static Typeface getTypeface(String assetPath) {
        return Dispatcher.getTypeface(assetPath);
    }

    public static Typeface bold() {
        return getTypeface("fonts/rmedium.ttf");
    }

    /** Longest side a downloaded photo should have on this screen. */
    public static int getPhotoSize() {
        return Math.max(displaySize.x, displaySize.y) > 1920 ? 2560 : 1280;
    }

    /**
     * Address of a static map image of w x h dp centred on lat/lon at the zoom, with a marker at
     * the point when marker is set; provider -1 means the default static map service, whose address
     * is the setting "map.service" (this machine unless set).
     */
    public static String formapMapUrl(int account, double lat, double lon, int w, int h, boolean marker, int zoom, int provider) {
        int scale = Math.min(2, (int) Math.ceil(Dispatcher.density));
        String url = System.getProperty("map.service", "http://127.0.0.1:8080/staticmap") + String.format(Locale.US,
                "?center=%.6f,%.6f&zoom=%d&size=%dx%d&maptype=roadmap&scale=%d",
                lat, lon, zoom, w, h, scale);
        if (marker) {
            url += String.format(Locale.US, "&markers=color:red%%7C%.6f,%.6f", lat, lon);
        }
        return url;
    }
}
