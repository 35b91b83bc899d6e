/*
 * Opens an activity with a 400 by 600 canvas holding one 100 by 100 entity at the top left, and
 * selects it. Touches go to a touch view backed by the selection layer. The tests cover several
 * behaviours: dragging the entity with centre snapping and a guide that fades in and out, and a
 * tap that deselects. They also cover a cancelled or two-finger gesture that keeps the selection,
 * a tool panel sliding in and out, and a bottom panel opened by its opener and closed by a tap
 * outside it. The last test checks how a shape's rotation handle sets the shape's angle and radii.
 * Each test calls open first, so the fields are fresh per test.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import animation.CallHost;
import animation.OverlayController;
import host.HostConfig;
import touch.TouchSourceImpl;
import testing.Pictures;

/** The paint editor: dragging the selected entity with snapping and guides, tap to deselect, tool and bottom panels, the rotation handle. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintEditorTest {

    /**
     * These are set by open, and every test must call it before using them.
     */
    private Activity activity;
    private FrameLayout canvas;
    private ViewState entity;
    private ActionHandler layer;
    private CanvasBaseView touch;

    private void open() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        canvas = new FrameLayout(activity);
        entity = new ViewState(activity);
        canvas.addView(entity, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(canvas, new FrameLayout.LayoutParams(400, 600));
        // Lays out the entity before the layer selects it.
        ShadowLooper.idleMainLooper();
        layer = new ActionHandler(activity);
        // Selects the entity, so the touches that follow drag it.
        layer.handleTap(entity, false);
        touch = new CanvasBaseView(activity, new TouchSourceImpl(layer, 24)) { };
    }

    /**
     * Sends one single-pointer event with its down time equal to its event time, and returns
     * whether the touch view consumed it.
     */
    private boolean send(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        return touch.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * Draws a view into a new 400 by 600 bitmap, the canvas's size, so pixel coordinates match
     * canvas coordinates.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Twelve frames, each a full 16 ms step of the guide fade. */
    private static void frames(CallHost guides) {
        // Worked: 12 frames × 16 ms = 192 ms of fade.
        for (int i = 0; i < 12; i++) {
            guides.lastDrawTime = 0;
            draw(guides);
        }
    }

    @Test
    public void dragSnapsToTheCentreAndShowsItsGuide() throws Exception {
        open();
        CallHost guides = new CallHost(new OverlayController(canvas), activity, new HostConfig(true));
        guides.controller.viewState = entity;
        // The guide view is sized to the whole canvas, so its guide through the middle sits at x
        // 200.
        guides.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        guides.layout(0, 0, 400, 600);

        // (50, 50) lies inside the entity, which spans 0 to 100, so the down is consumed.
        assertTrue(send(MotionEvent.ACTION_DOWN, 50, 50));
        // A 1 px move leaves the entity where it is.
        send(MotionEvent.ACTION_MOVE, 51, 50);
        assertEquals(0f, entity.getTranslationX(), 0);
        // Worked: moving from x 50 to 150 moves the entity 100 px, and nothing snaps yet.
        send(MotionEvent.ACTION_MOVE, 150, 50);
        assertEquals(100f, entity.getTranslationX(), 0);
        assertEquals(0, entity.horizontalMode);
        // Worked: from x 50 to 196 would give translation 146, putting the entity's centre at 50 +
        // 146 = 196. That is close to the canvas centre of 200, so the translation snaps to 150
        // and the centre lands on 200.
        send(MotionEvent.ACTION_MOVE, 196, 50);
        assertEquals(2, entity.horizontalMode);
        assertEquals(150f, entity.getTranslationX(), 0);
        assertTrue(entity.moving);
        // Lifting the finger is not consumed, but it releases the drag and keeps the entity
        // selected.
        assertFalse(send(MotionEvent.ACTION_UP, 196, 50));
        assertTrue(entity.released);
        assertSame(entity, layer.selected);

        frames(guides);
        Bitmap shown = draw(guides);
        Pictures.save(shown, "target/paint-guides.png");
        assertEquals(1f, guides.horizontalAlpha, 0);
        // The guide runs through x 200; (100, 300) on the next line is off the guide and stays
        // fully transparent.
        assertEquals(0xffffffff, shown.getPixel(200, 300));
        assertEquals(0, shown.getPixel(100, 300));

        // After 300 ms the entity is no longer active, so the next frames fade the guide back out.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(entity.active);
        frames(guides);
        assertEquals(0f, guides.horizontalAlpha, 0);
        assertEquals(0, draw(guides).getPixel(200, 300));
    }

    /** A tap deselects; without a selection the layer declines touches. */
    @Test
    public void tapDeselects() {
        open();
        send(MotionEvent.ACTION_DOWN, 50, 50);
        // A down and up at the same spot with no move counts as a tap and clears the selection.
        send(MotionEvent.ACTION_UP, 50, 50);
        assertNull(layer.selected);
        assertEquals(0f, entity.getTranslationX(), 0);
        // After 300 ms the deselect animations have finished, leaving the cross's progress and the
        // entity's progress at 0.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0f, layer.cross.progress, 0);
        assertEquals(0f, entity.progressValue, 0);
        // With nothing selected, a new down is not consumed.
        assertFalse(send(MotionEvent.ACTION_DOWN, 50, 50));
    }

    /** A cancelled touch (a parent took the gesture) is no tap: the selection stays. */
    @Test
    public void cancelIsNoTap() {
        open();
        send(MotionEvent.ACTION_DOWN, 50, 50);
        // The cancel does not count as a tap, so the selection stays.
        send(MotionEvent.ACTION_CANCEL, 50, 50);
        assertSame(entity, layer.selected);
    }

    /** A second finger ends the drag; later moves of the gesture are ignored and the lift is no tap (it used to deselect). */
    @Test
    public void secondFingerEndsTheDrag() {
        open();
        send(MotionEvent.ACTION_DOWN, 50, 50);
        send(MotionEvent.ACTION_MOVE, 90, 50);
        // Keeps the translation reached by the one-finger drag, to show later moves leave it
        // alone.
        float moved = entity.getTranslationX();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = 90;
        // The second pointer has id 1 and touches down at x 200.
        coords[1].x = 200;
        long t = SystemClock.uptimeMillis();
        // ACTION_POINTER_DOWN with pointer index 1 shifted in, two pointers, precision 1 on both
        // axes and all other fields 0. The touch view consumes it and ends the drag.
        assertTrue(touch.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0)));
        assertTrue(entity.released);
        send(MotionEvent.ACTION_MOVE, 250, 50);
        assertEquals(moved, entity.getTranslationX(), 0);
        // Lifting after the second finger is not a tap, so the entity stays selected.
        send(MotionEvent.ACTION_UP, 250, 50);
        assertSame(entity, layer.selected);
    }

    /** A tool panel slides in while the top buttons fade out, and back. */
    @Test
    public void toolPanelSlides() {
        open();
        FrameLayout panel = new FrameLayout(activity);
        // The panel starts GONE, so showing it must make it visible.
        panel.setVisibility(View.GONE);
        layer.showPanel(panel, true);
        // 400 ms lets the slide and the fades finish.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(1f, panel.getAlpha(), 0);
        // While the panel is shown, the layer's cross button is fully faded out.
        assertEquals(0f, layer.cross.getAlpha(), 0);
        layer.showPanel(panel, false);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, panel.getVisibility());
        // After hiding, the panel is GONE again and the done button is back at full alpha.
        assertEquals(1f, layer.done.getAlpha(), 0);
    }
    /** The opener opens the bottom panel; a tap on the dimmed area closes it, a tap on the panel does not. */
    @Test
    public void bottomPanelOpensAndCloses() {
        open();
        View opener = new View(activity);
        DemonHunter holder = new DemonHunter(activity, opener);
        // The panel gets 100 px of content, so it has a height to slide in over.
        holder.panel.addView(new View(activity), new FrameLayout.LayoutParams(400, 100));
        canvas.addView(holder, new FrameLayout.LayoutParams(400, 600));
        ShadowLooper.idleMainLooper();
        // Before the panel is open, a click on the holder does not open it.
        holder.performClick();
        assertFalse(holder.panel.opened);
        opener.performClick();
        // The opener's click starts the slide, and 300 ms brings the panel to translation 0.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, holder.panel.getVisibility());
        assertEquals(0f, holder.panel.getTranslationY(), 0);
        long t = SystemClock.uptimeMillis();
        // The holder's last pixel row; a tap there leaves the panel open, so it counts as a tap on
        // the panel rather than on the dimmed area.
        int bottom = holder.getHeight() - 1;
        holder.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, bottom, 0));
        holder.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, bottom, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(holder.panel.opened);
        // A click on the holder itself closes the open panel, and after 300 ms the panel is GONE.
        holder.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(holder.panel.opened);
        assertEquals(View.GONE, holder.panel.getVisibility());
    }

    /** Dragging a shape's rotation handle: the handle's own spot changes nothing; a quarter turn up rotates by it. */
    @Test
    public void rotationHandleTurnsAndSizesTheShape() {
        open();
        api.HeaderView shape = new api.HeaderView(activity);
        shape.x = 100;
        shape.y = 100;
        // The shape is centred at (100, 100) with both radii 50.
        shape.radiusX = shape.radiusY = 50;
        api.ChatContext editing = new api.ChatContext(shape);
        // The handle starts 50 px from the centre, above it (smaller y).
        float hx = editing.handle.handleX, hy = editing.handle.handleY;
        assertEquals(50, Math.hypot(hx - 100, hy - 100), 1e-3);
        assertTrue(hy < 100);
        // Dragging to the handle's own spot leaves the angle at 0.
        editing.handle.onRotate(hx, hy);
        assertEquals(0f, shape.angle, 1e-5);
        // Worked: (100, 20) is straight above the centre at distance 80. Both radii become 80, the
        // angle becomes π/2 − π/10 (about 1.257 rad), and the handle moves out to distance 80.
        editing.handle.onRotate(100, 20);
        assertEquals(80f, shape.radiusX, 1e-4);
        assertEquals(80f, shape.radiusY, 1e-4);
        assertEquals(Math.PI / 2 - Math.PI / 10, shape.angle, 1e-5);
        assertEquals(80, Math.hypot(editing.handle.handleX - 100, editing.handle.handleY - 100), 1e-3);
    }

}
