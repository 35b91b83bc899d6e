/*
 * Attaches a KeyboardSheet to a laid-out Anchor and edits the anchor's editText. An edit that
 * would pass nine lines is undone, keeping the cursor at the edit point, and maxLines follows the
 * line count up to nine. A sheet whose shouldLimitLines returns false keeps text of any length.
 */
package widgets;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.ui.animation.KeyboardSheet;

/** A sheet's text input keeps at most nine lines (HeaderHost). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineLimitTest {

    /**
     * Returns n numbered lines without a trailing newline; lines(3) is "1\n2\n3".
     */
    private static String lines(int n) {
        StringBuilder sb = new StringBuilder("1");
        for (int i = 2; i <= n; i++) sb.append('\n').append(i);
        return sb.toString();
    }

    private static Anchor laidOut() {
        Anchor anchor = new Anchor(RuntimeEnvironment.getApplication());
        // Exactly 600 px wide and at most 2000 tall, so the anchor takes the height its content
        // needs; layout then uses that measured height.
        anchor.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        anchor.layout(0, 0, 600, anchor.getMeasuredHeight());
        return anchor;
    }

    @Test
    public void editPastNineLinesIsUndone() {
        Anchor anchor = laidOut();
        // The sheet is built only for its hold on the anchor's field; the object itself is not
        // kept.
        new KeyboardSheet(RuntimeEnvironment.getApplication(), anchor);
        ItemRef field = anchor.editText;

        field.getText().append(lines(5));
        assertEquals(5, field.getLineCount());
        assertEquals(5, field.getMaxLines());

        // Putting six lines and a newline after "1\n" would make 11 lines, so the edit is undone:
        // the text returns to lines(5) and the cursor stays at offset 2.
        field.getText().insert(2, lines(6) + "\n");
        assertEquals(lines(5), field.getText().toString());
        assertEquals(2, field.getSelectionStart());
        assertEquals(5, field.getMaxLines());

        // Four more lines bring the total to exactly nine, which is allowed.
        field.getText().append("\n" + lines(4).replace('1', 'x'));
        assertEquals(9, field.getLineCount());
        assertEquals(9, field.getMaxLines());

        // A tenth line is refused, so the count stays at nine.
        field.getText().append("\nten");
        assertEquals(9, field.getLineCount());
    }

    /** A sheet that does not limit lines lets the field grow. */
    @Test
    public void unlimitedSheetKeepsLongText() {
        Anchor anchor = laidOut();
        // An anonymous subclass switches the limit off.
        new KeyboardSheet(RuntimeEnvironment.getApplication(), anchor) {
            @Override
            public boolean shouldLimitLines() {
                return false;
            }
        };
        anchor.editText.getText().append(lines(12));
        assertEquals(lines(12), anchor.editText.getText().toString());
    }
}
