package ui;

import android.graphics.Paint;

import app.chart.data.BanInfo;
import app.game.ui.PopupFadeListener;

/** A paint filled with a theme gradient (from PopupFadeListener) laid over a list's full extent. */
public class GradientPainter {
    public final PopupFadeListener gradient;
    public final Paint paint;

    public GradientPainter(int colorKeyA, int colorKeyB, BanInfo theme) {
        gradient = new PopupFadeListener(colorKeyA, colorKeyB, -1, -1, theme);
        paint = gradient.paint;
    }

    public void applyTransform(int width, int height, float translateX, float translateY) {
        gradient.applyTransform(width, height, translateX, translateY);
    }
}
