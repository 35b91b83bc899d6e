package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import org.telegram.messenger.ApplicationLoader;

import app.chart.data.ChartLabels;

/** Emoji pictures read from the app's assets. */
public final class EmojiAssets {
    /** Redraws the emoji views after pictures arrive. */
    public static ChartLabels invalidateRunnable = new ChartLabels();

    public static Bitmap loadBitmap(String path) {
        try (InputStream in = ApplicationLoader.applicationContext.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
