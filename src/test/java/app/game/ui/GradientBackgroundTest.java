/*
 * Checks how PopupFadeListener builds a LinearGradient from colour keys that it resolves through a
 * BanInfo's getColor, and how updateShader only replaces the shader when a resolved colour has
 * changed. The theme map backs getColor and can be changed during a test. Each gradient is marked
 * scaled and transformed to 100 by 100. The paint helper then fills a bitmap with the paint so
 * that pixel colours along the gradient line can be checked.
 */
package app.game.ui;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

import app.chart.data.ActionTask;
import app.chart.data.BanInfo;
import app.chart.data.Panel;
import testing.Pictures;

/** Gradient backgrounds in theme colours (PopupFadeListener): stops from the theme, rebuilt when it changes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GradientBackgroundTest {
    /**
     * Mutable key-to-colour map, changed in the middle of the test to show that the shader is
     * rebuilt.
     */
    private final HashMap<Integer, Integer> theme = new HashMap<>();
    /**
     * Only getColor matters to the gradient. Keys missing from the map resolve to 0.
     */
    private final BanInfo provider = new BanInfo() {
        @Override
        public void onAction(long messageId, ActionTask action) {
        }

        @Override
        public boolean handle(long id, int action, int x, int y, Panel panel) {
            return false;
        }

        @Override
        public int getColor(int key) {
            return theme.getOrDefault(key, 0);
        }
    };

    /**
     * Fills a 100 by 100 bitmap with the gradient's paint, and so with its current shader.
     */
    private static Bitmap paint(PopupFadeListener gradient) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawRect(0, 0, 100, 100, gradient.paint);
        return bitmap;
    }

    @Test
    public void stopsComeFromTheThemeAndFollowIt() throws Exception {
        theme.put(1, Color.RED);
        theme.put(2, Color.BLUE);
        theme.put(3, Color.GREEN);
        // Keys 1 and 2 are the colour keys; the other two slots are -1.
        PopupFadeListener two = new PopupFadeListener(1, 2, -1, -1, provider);
        // scaled is set before applyTransform(100, 100, 0, 0) places the gradient over the 100 by
        // 100 area.
        two.scaled = true;
        two.applyTransform(100, 100, 0, 0);
        Bitmap bitmap = paint(two);
        // The gradient runs from bottom-left to top-right: the corner near (1, 98) is almost pure
        // red, and the one near (98, 1) is mostly blue.
        int bottomLeft = bitmap.getPixel(1, 98), topRight = bitmap.getPixel(98, 1);
        assertTrue(Color.red(bottomLeft) > 240 && Color.blue(bottomLeft) < 15);
        assertTrue(Color.blue(topRight) > Color.red(topRight) * 2);

        // Keys in order 1, 3, 2 give red, green, blue, so the middle stop is green.
        PopupFadeListener three = new PopupFadeListener(1, 3, 2, -1, provider);
        three.scaled = true;
        three.applyTransform(100, 100, 0, 0);
        Bitmap picture = paint(three);
        Pictures.save(picture, "target/pictures/GradientBackground.png");
        // the middle stop lies half way along the line from (0, 100) to (150, 0)
        int middle = picture.getPixel(75, 50);
        // The pixel's hex value is used as the failure message.
        assertTrue(Integer.toHexString(middle), Color.green(middle) > 200 && Color.red(middle) < 60 && Color.blue(middle) < 60);

        // With the theme unchanged, updateShader keeps the same shader object.
        LinearGradient shader = three.shader;
        three.updateShader();
        assertSame(shader, three.shader);
        // Changing key 3 to yellow makes the next updateShader build a new shader. The middle
        // pixel then has a red channel above 200.
        theme.put(3, Color.YELLOW);
        three.updateShader();
        assertNotSame(shader, three.shader);
        assertTrue(Color.red(paint(three).getPixel(75, 50)) > 200);
    }
}
