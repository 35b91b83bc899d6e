package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.atomic.AtomicInteger;

/** A rebuild packs the painted area as the committed state; a reset drops later strokes back to it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoosterTaskTest {

    @Test
    public void rebuildCommitsAndResetRestores() {
        Booster.RenderView view = new Booster.RenderView(RuntimeEnvironment.getApplication());
        view.fragment = new FragmentHolder(new app.proto.LocationShareFragment() { });
        Booster booster = new Booster(view, 64, 64);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        new Canvas(booster.bitmap).drawRect(10, 20, 30, 25, paint);
        AtomicInteger done = new AtomicInteger();

        new BoosterTask(booster, done::incrementAndGet, 1).run();
        assertNotNull(booster.mode);
        assertEquals(new RectF(10, 20, 30, 25), booster.mode.rect);
        assertFalse(booster.dirty);
        assertEquals(Color.RED, booster.bitmap.getPixel(15, 22));

        paint.setColor(Color.BLUE);
        new Canvas(booster.bitmap).drawRect(40, 40, 50, 50, paint);
        new BoosterTask(booster, done::incrementAndGet, 0).run();
        assertEquals(Color.RED, booster.bitmap.getPixel(15, 22));
        assertEquals(0, booster.bitmap.getPixel(45, 45));
        assertEquals(new RectF(10, 20, 30, 25), booster.getPath());
        assertEquals(2, done.get());
    }

    @Test
    public void resetWithoutCommitClearsAndNullCallbackIsSkipped() {
        Booster booster = new Booster(new Booster.RenderView(RuntimeEnvironment.getApplication()), 16, 16);
        booster.bitmap.eraseColor(Color.GREEN);
        new BoosterTask(booster, null, 0).run();
        assertEquals(new RectF(), booster.getPath());
    }
}
