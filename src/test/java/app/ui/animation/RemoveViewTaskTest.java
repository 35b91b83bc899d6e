package app.ui.animation;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A timed bubble (RemoveViewTask): it leaves its parent when its time is up, or at once after cancel fades it. */
@RunWith(RobolectricTestRunner.class)
public class RemoveViewTaskTest {

    @Test
    public void removedAfterItsTimeOrOnCancel() {
        FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());
        TargetView timed = new TargetView(screen.getContext(), "Copied");
        timed.show(screen, 2000);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertSame(screen, timed.getParent());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertNull(timed.getParent());

        TargetView cancelled = new TargetView(screen.getContext(), "Saved");
        cancelled.show(screen, 2000);
        cancelled.cancel();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertNull(cancelled.getParent());
        // Removing a view that already left its parent does nothing.
        new RemoveViewTask(cancelled, 1).run();
    }
}
