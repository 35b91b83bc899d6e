/*
 * Runs FantasyWorld against a CharsetConfigurer host that holds a PanelHolder and a list of
 * reaction ids. Stage 0 adds the panel as the host's first child and sets host state 2. It fills
 * the count text from the ids, expands the outline fully and leaves the panel invisible. Stage 1
 * then makes the panel visible. A repeated stage 0 must reuse the existing panel, and the filled
 * host is drawn and saved as an image.
 */
package reactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import testing.Pictures;


/** The posted task builds the reaction panel once, fills it with the key's count, and shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FantasyWorldTest {

    @Test
    public void buildsFillsAndShowsThePanel() throws Exception {
        CharsetConfigurer host = new CharsetConfigurer(RuntimeEnvironment.getApplication(),
                new PanelHolder("https://example.org/a", "Article", "\u2764"));
        // Two heart ids and one animated id; the count text of 2 below shows that only ids equal
        // to the holder's heart are counted.
        host.reactions.add(ReactionId.fromString("\u2764"));
        host.reactions.add(ReactionId.fromString("\u2764"));
        host.reactions.add(ReactionId.fromString("animated_5"));

        new FantasyWorld(host, 0).run();
        StringsHost panel = host.panel;
        assertSame(panel, host.getChildAt(0));
        assertEquals(2, host.state);
        assertTrue(host.visible);
        assertEquals("2 \u2764", panel.countView.getText().toString());
        assertFalse(panel.isCollapsed());
        // A minRadius of 1 is the full-view end of the outline interpolation checked in
        // BounceViewTest.
        assertEquals(1f, panel.task.minRadius, 0f);
        // After stage 0 the panel is filled but stays INVISIBLE until stage 1.
        assertEquals(View.INVISIBLE, panel.getVisibility());

        new FantasyWorld(host, 0).run();
        // A second stage-0 run must not add another child.
        assertEquals("panel built once", 1, host.getChildCount());
        new FantasyWorld(host, 1).run();
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Measuring and laying out at a fixed 400 by 300 makes the saved image and the edge
        // position below repeatable.
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 300);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/reaction-panel.png");
        // The panel's right edge equals the host width minus the right padding, so it sits flush
        // with the end edge.
        assertTrue("panel sits at the end", panel.getRight() == 400 - host.getPaddingRight());
    }

    @Test
    public void panelWithoutLinkGetsNoData() {
        CharsetConfigurer host = new CharsetConfigurer(RuntimeEnvironment.getApplication(),
                new PanelHolder(null, "No link", "\u2764"));
        host.reactions.add(ReactionId.fromString("\u2764"));
        new FantasyWorld(host, 0).run();
        // Without a link the host stays hidden and the count view is GONE, yet the panel outline
        // is still fully expanded.
        assertFalse(host.visible);
        assertEquals(1f, host.panel.task.minRadius, 0f);
        assertEquals(View.GONE, host.panel.countView.getVisibility());
    }
}
