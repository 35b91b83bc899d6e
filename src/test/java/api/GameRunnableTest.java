package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The colour sheet's hint: codes 0 and 1 keep it pulsing, any other plays a last pulse and takes it off. */
@RunWith(RobolectricTestRunner.class)
public class GameRunnableTest {

    @Test
    public void hintPulsesUntilEndedThenLeaves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LightGuideView picker = new LightGuideView(activity, 0xff336699, null);
        TaskHost host = new TaskHost(picker);
        CanvasView hint = host.sheet.canvas;
        assertSame(picker.layout, hint.getParent());

        // Codes 0 and 1 keep it pulsing, pulse after pulse, on the sheet.
        new GameRunnable(host, 0).run();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertSame(picker.layout, hint.getParent());
        new GameRunnable(host, 1).run();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertSame(picker.layout, hint.getParent());

        new GameRunnable(host, 2).run();
        assertNull(host.sheet.canvas);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(hint.getParent());
        assertEquals(0f, hint.progress, 0f);

        // Once ended, codes 0 and 1 do nothing.
        new GameRunnable(host, 0).run();
        assertNull(hint.getParent());
    }
}
