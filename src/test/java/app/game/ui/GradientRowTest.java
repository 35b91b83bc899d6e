/*
 * Checks how a BounceView draws one PopupFadeListener gradient across all its CameraRecorder rows,
 * using a second PopupFadeListener for the background. Each row gets a fade factor through an
 * AtomicReference. The list is measured at a width of 300 and laid out, then drawn into a bitmap.
 * Pixels at the vertical middle of each row are compared, once with both titles visible and once
 * with the second title hidden.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.atomic.AtomicReference;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;
import app.dialog2.Holder;
import testing.Pictures;

/** Gradient rows (CameraRecorder): one theme gradient runs over the list, the pill fades with the animated factor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GradientRowTest {

    @Test
    public void rowsShareOneThemeGradientAndHideWhenGone() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The warning key resolves to red, KEY_CHECK to blue, and every other key to white at
        // alpha 80.
        BanInfo theme = new BanInfo() {
            @Override
            public void onAction(long messageId, app.chart.data.ActionTask action) {
            }

            @Override
            public boolean handle(long id, int action, int x, int y, app.chart.data.Panel panel) {
                return false;
            }

            @Override
            public int getColor(int key) {
                return key == ColorUtil.warningTextKey ? Color.RED : key == ColorUtil.KEY_CHECK ? Color.BLUE : Color.argb(80, 255, 255, 255);
            }
        };
        // The first gradient runs from red to blue over the rows. The second uses the background
        // key for both of its stops.
        BounceView list = new BounceView(activity, new PopupFadeListener(ColorUtil.warningTextKey, ColorUtil.KEY_CHECK, -1, -1, theme),
                new PopupFadeListener(ColorUtil.backgroundKey, ColorUtil.backgroundKey, -1, -1, theme));
        Holder holder = new Holder(list);
        // The first row's fade factor is 1 and the second's is 0, each held in its own
        // AtomicReference.
        AtomicReference<Float> fade = new AtomicReference<>(1.0F);
        CameraRecorder first = new CameraRecorder(holder, activity, fade);
        CameraRecorder second = new CameraRecorder(holder, activity, new AtomicReference<>(0.0F));
        first.contentView.setText("Monthly");
        second.contentView.setText("Yearly");
        list.addView(first);
        list.addView(second);
        // The height is unspecified, so the list takes the summed height of its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 300, list.getMeasuredHeight());
        // After layout the list's offset equals its measured height.
        assertEquals(list.getMeasuredHeight(), list.offset);

        Bitmap bitmap = Bitmap.createBitmap(300, list.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/gradient-rows.png");
        // Sample points are at x = 30, at the vertical middle of each row.
        int top = first.getHeight() / 2;
        int bottom = second.getTop() + second.getHeight() / 2;
        int left = bitmap.getPixel(30, top);
        // The first row's sample is fully opaque.
        assertEquals(255, Color.alpha(left));
        // One gradient spans the whole list, so the two rows' samples differ.
        assertNotEquals("the gradient moves on from row to row", left, bitmap.getPixel(30, bottom));

        // A hidden title gets no gradient behind it.
        second.contentView.setVisibility(View.INVISIBLE);
        // Redrawn with the second title INVISIBLE, that row's sample is fully transparent.
        Bitmap hidden = Bitmap.createBitmap(300, list.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(hidden));
        assertEquals(0, Color.alpha(hidden.getPixel(30, bottom)));
    }
}
