/*
 * Binds a three-colour swatch list to a checker pattern view and lays it out in a list 450 px
 * tall. The adapter takes its row height from the pattern view's inner height, the row colours
 * from its companion, and the ringed swatch from its selected index. The test checks the row
 * count, height, colour and progress, and draws the chosen row.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import static org.junit.Assert.assertEquals;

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


import api.FreeMatchCompanion;
import app.animation.ListParent;
import testing.Pictures;

/** The colour picker's swatch list: rows half the pattern's inner height, the chosen swatch ringed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemAdapterTest {

    @Test
    public void bindsSwatchesAndMarksTheChosenOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckerPatternView checker = new CheckerPatternView(activity);
        checker.setPadding(0, 20, 0, 30);
        // Worked: 500 px high minus 20 px top padding and 30 px bottom padding leaves 450 inner
        // px, and half of that, 225, is the row height checked below.
        checker.layout(0, 0, 200, 500);
        checker.companion = new FreeMatchCompanion(Color.RED, Color.BLUE, Color.GREEN);
        // Index 1 is selected, so the second swatch should have progress 1 and the first progress
        // 0.
        checker.selectedIndex = 1;
        ItemAdapter adapter = new ItemAdapter(checker, activity);
        adapter.setItemCount(3);
        ListParent list = new ListParent(activity);
        list.哥们Lets抽(adapter);
        // The list is exactly 450 high, so two 225 px rows fill it and only two of the three items
        // get views.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 450);

        assertEquals(2, list.getChildCount());
        Booster first = (Booster) list.getChildAt(0), second = (Booster) list.getChildAt(1);
        assertEquals(225, first.getLayoutParams().height);
        assertEquals(Color.RED, first.state);
        assertEquals(0f, first.progress, 0f);
        assertEquals(Color.BLUE, second.state);
        assertEquals(1f, second.progress, 0f);

        // The bitmap is one row's size, so the centre sampled below, (100, 112), is the middle of
        // the swatch.
        Bitmap bitmap = Bitmap.createBitmap(200, 225, Bitmap.Config.ARGB_8888);
        second.draw(new Canvas(bitmap));
        assertEquals(Color.BLUE, bitmap.getPixel(100, 112));
        Pictures.save(bitmap, "target/pictures/colour-swatch.png");
    }
}
