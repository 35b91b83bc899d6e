package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import api.Ally;
import api.Companion;
import api.Summon;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.PopupController;
import views.EditorView;

/** The paint editor's buttons: each mode acts on the canvas's entities, history and brush. */
@RunWith(RobolectricTestRunner.class)
public class ModeClickListenerTest {

    private Controller canvas() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Controller controller = new Controller(activity);
        controller.match = new PopupController(activity, null);
        activity.setContentView(controller);
        return controller;
    }

    private static void click(Controller controller, int mode) {
        new ModeClickListener(controller, mode).onClick(null);
    }

    /** The text button adds a text entity being typed; done takes it off again when left empty. */
    @Test
    public void textIsAddedThenDroppedWhenLeftEmpty() {
        Controller controller = canvas();
        click(controller, 7);
        assertEquals(2, Controller.currentMode);
        EditorView text = (EditorView) controller.tiebaWorld;
        assertSame(controller.container, text.getParent());
        assertTrue(controller.chosen);
        assertFalse(controller.shouldDraw);
        assertEquals(1, controller.lane.teyvatList.size());

        // A second press while typing only shows the text tab again.
        click(controller, 7);
        assertSame(text, controller.tiebaWorld);
        click(controller, 2);
        assertNull(controller.tiebaWorld);
        assertFalse(controller.chosen);
        assertEquals(0, controller.container.getChildCount());
    }

    /** Cancelling an eraser session takes its newest stroke back and returns to the first brush. */
    @Test
    public void cancelledEraserSessionReturnsToFirstBrush() {
        Controller controller = canvas();
        controller.match.selectBrush(3);
        Companion eraser = controller.match.companion;
        assertTrue(eraser instanceof Ally);
        ArrayList<String> undone = new ArrayList<>();
        controller.northKingdom.add(() -> undone.add("stroke"), () -> { });
        controller.summonCompanion = new Summon(controller, eraser);
        click(controller, 0);
        assertNull(controller.summonCompanion);
        assertEquals(java.util.List.of("stroke"), undone);
        assertSame(Companion.companions.get(0), controller.match.companion);

        // Without a session, cancel undoes the canvas's own newest step.
        controller.lane.add(() -> undone.add("text"), () -> { });
        click(controller, 0);
        assertEquals(java.util.List.of("stroke", "text"), undone);
    }

    /** Done keeps the edits only when there are any: they are applied, the history is cleared and reported, the canvas emptied. */
    @Test
    public void doneAppliesHistoryOnlyWhenThereIsSome() {
        Controller controller = canvas();
        controller.container.addView(new View(controller.getContext()));
        click(controller, 1);
        assertEquals(1, controller.container.getChildCount());

        int[] applied = {0}, changes = {0};
        controller.lane.add(() -> { }, () -> applied[0]++);
        controller.lane.onChanged = () -> changes[0]++;
        click(controller, 1);
        assertEquals(1, applied[0]);
        assertTrue(controller.lane.teyvatList.isEmpty());
        assertEquals(0, controller.container.getChildCount());
        ShadowLooper.idleMainLooper();
        assertEquals(1, changes[0]);
    }

    /** Back closes the first open thing: weight chooser, then a failed stroke, then the edited entity, else leaves. */
    @Test
    public void backClosesInOrder() {
        Controller controller = canvas();
        boolean[] left = {false};
        controller.snack = () -> left[0] = true;
        controller.eightFlag = true;
        controller.drawFailed = true;
        click(controller, 4);
        assertFalse(controller.eightFlag);
        assertTrue(controller.drawFailed);
        click(controller, 4);
        assertFalse(controller.drawFailed);
        assertFalse(left[0]);
        click(controller, 4);
        assertTrue(left[0]);
    }
}
