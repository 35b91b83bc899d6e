/*
 * Measures an AnimationUpdateDispatcher row under an exact 10 px height spec and an unspecified
 * one. Both must give the height Dispatcher.sumWithOffset(64f) returns. The row is then drawn onto
 * a white bitmap of that height and saved as a picture.
 */
package app.blur;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** The settings screen's input row (AnimationUpdateDispatcher) is always 64 dp high. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FixedHeightFieldTest {

    @Test
    public void rowsIgnoreTheParentsHeight() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bitmap holds one row's height; adding entries here needs a taller bitmap, because
        // the canvas moves down by each row's height.
        EditText[] rows = {new AnimationUpdateDispatcher(activity)};
        Bitmap bitmap = Bitmap.createBitmap(300, Dispatcher.sumWithOffset(64f), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (EditText row : rows) {
            row.setText("Blur radius 12");
            // An exact 10 px would normally force 10 and UNSPECIFIED would let content decide. The
            // row must ignore both and keep its fixed height.
            for (int spec : new int[]{View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)}) {
                row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), spec);
                assertEquals(Dispatcher.sumWithOffset(64f), row.getMeasuredHeight());
            }
            // Layout uses the measured height, so the drawing covers the whole row before the
            // canvas shifts.
            row.layout(0, 0, 300, row.getMeasuredHeight());
            row.draw(canvas);
            canvas.translate(0, row.getMeasuredHeight());
        }
        Pictures.save(bitmap, "target/pictures/SettingsFields.png");
    }
}
