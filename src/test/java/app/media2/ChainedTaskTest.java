/*
 * Runs ChainedTask in its three forms against Player objects and a Handler2, then checks what each
 * leaves behind in player state, in the listeners and on the main looper's queue.
 */
package app.media2;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.dispatch.Handler2;

/** Player tasks: 0 idles the player, 1 tells the parent's listener, the view form sends event 16; each runs once. */
@RunWith(RobolectricTestRunner.class)
public class ChainedTaskTest {

    @Test
    public void tasksActOnPlayerParentAndHandler() {
        ArrayList<Object> parentHeard = new ArrayList<>();
        ArrayList<Object> childHeard = new ArrayList<>();
        Player parent = new Player(null);
        parent.listener = parentHeard::add;
        // The child is built with the parent passed in; mode 1 then reaches the parent's listener,
        // not the child's.
        Player child = new Player(parent);
        child.listener = childHeard::add;

        ChainedTask idle = new ChainedTask(child, new AnimHelper(), 0);
        idle.run();
        // Running the idle task twice still leaves state at 1 and notifies the child's listener
        // only once.
        idle.run();
        assertEquals(1, child.state);
        assertEquals(1, childHeard.size());

        new ChainedTask(child, new AnimHelper(), 1).run();
        assertEquals(1, parentHeard.size());
        // The parent's listener receives null as its argument.
        assertEquals(null, parentHeard.get(0));

        ArrayList<Integer> events = new ArrayList<>();
        Handler2 handler = new Handler2(Looper.getMainLooper(), msg -> events.add(msg.what));
        new ChainedTask(new GuideTeamView(), handler).run();
        // The handler message is only posted, so the main looper is idled before events is read.
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Arrays.asList(16), events);
    }
}
