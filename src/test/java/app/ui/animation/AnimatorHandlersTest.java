package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2;

import java.io.File;

import tl.SerializedInput;

/** The area's small handlers, each run as its host runs it: animator updates and ends, a dialog's dismissal, posted tasks, list scrolls, and the entity record. */
@RunWith(RobolectricTestRunner.class)
public class AnimatorHandlersTest {

    private static ValueAnimator at(ValueAnimator.AnimatorUpdateListener listener, float value) {
        ValueAnimator animator = ValueAnimator.ofFloat(value, value);
        animator.addUpdateListener(listener);
        animator.setCurrentFraction(1f);
        return animator;
    }

    /** The frame's scale (never under 1), alpha and shift; the editor's progress ring and content slide. */
    @Test
    public void updateListenersDriveTheirViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimationUpdateDispatcher frame = new AnimationUpdateDispatcher(activity);
        at(new AlphaAnimatorListener(frame, 0), 0.5f);
        at(new AlphaAnimatorListener(frame, 1), 0.3f);
        at(new AlphaAnimatorListener(frame, 2), 12f);
        assertEquals(1f, frame.scale, 0f);
        assertEquals(0.3f, frame.alpha, 0f);
        assertEquals(12f, frame.translationY, 0f);
        at(new AlphaAnimatorListener(frame, 0), 1.4f);
        assertEquals(1.4f, frame.scale, 0f);

        ChatHost host = new ChatHost(activity);
        at(new ChatAnimatorListener(host, 0), 0.6f);
        assertEquals(0.6f, host.animatedProgress, 0f);
        assertEquals(0.6f, host.progressView.progress, 0f);
        at(new ChatAnimatorListener(host, 1), 40f);
        assertEquals(40f, host.contentView.getTranslationY(), 0f);
    }

    /** Closing the sticker dialog clears what was pending, ends busy only when flagged, and marks the tool. */
    @Test
    public void dialogDismissRestoresTheEditor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatHost host = new ChatHost(activity);
        host.contentView.addView(new View(activity));
        host.contentView.addView(new View(activity));
        boolean[] flags = {false};
        for (int round = 0; round < 2; round++) {
            host.pending = new Object();
            host.setBusy(true);
            Dialog dialog = new Dialog(activity);
            dialog.setOnDismissListener(new DismissHandler(host, flags, 1));
            dialog.show();
            dialog.dismiss();
            ShadowLooper.idleMainLooper();
            assertNull(host.pending);
            assertEquals(round == 1, !host.busy);
            assertTrue(host.contentView.getChildAt(1).isSelected());
            flags[0] = true;
        }
    }

    /** The end of a hide: mode 0 hides content and background; other modes hide the overlay and forget the animator. */
    @Test
    public void overlayAnimationEndsHideTheRightLayers() {
        ActivityOverlayBase overlay = new ActivityOverlayBase(Robolectric.buildActivity(Activity.class).setup().get());
        ValueAnimator hide = ValueAnimator.ofFloat(0f, 1f);
        hide.addListener(new OverlayAnimatorListener(overlay, false, 0));
        hide.start();
        hide.end();
        assertEquals(View.VISIBLE, overlay.backgroundView.getVisibility());
        overlay.state = 1;
        ValueAnimator close = ValueAnimator.ofFloat(0f, 1f);
        close.addListener(new OverlayAnimatorListener(overlay, true, 0));
        close.addListener(new OverlayAnimatorListener(overlay, false, 1));
        overlay.currentAnimator = close;
        close.start();
        close.end();
        assertEquals(View.GONE, overlay.contentView.getVisibility());
        assertEquals(View.GONE, overlay.backgroundView.getVisibility());
        assertEquals(View.GONE, overlay.overlayView.getVisibility());
        assertNull(overlay.currentAnimator);
    }

    /** A posted run takes one frame of the camera preview; it waits for the next request before taking another. */
    @Test
    public void postedRunTakesOnePreviewFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextureView preview = new TextureView(activity);
        preview.setSurfaceTexture(new SurfaceTexture(0));
        preview.layout(0, 0, 80, 60);
        TaskTarget target = new TaskTarget(activity, preview);
        activity.setContentView(target.view);
        target.view.post(new TranslationRunnable(target, 0));
        target.view.post(new TranslationRunnable(target, 1));
        ShadowLooper.idleMainLooper();
        assertEquals(1, target.items.size());
        assertEquals(20, target.items.get(0).bitmap.getWidth());
        assertFalse(target.ready);
    }

    /** Scrolling the gallery: mode 0 redraws the panel; the search animation redraws the search button. */
    @Test
    public void galleryScrollAndSearchRedraw() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidePanel panel = new SlidePanel(new ActivityOverlayBase(activity), 1, activity, null, null, false);
        panel.menuItem = new u4f46u662fu70dfu795e_2(activity);
        RequestManager search = new RequestManager(panel);
        panel.menuItem.setSearchListener(search);
        activity.setContentView(panel.menuItem);

        // Opening the search runs its animation; each frame redraws the search button.
        panel.menuItem.toggleSearch(true);
        // Its end listener (shared index 10) expects another host type: left out here.
        search.animatorSet.removeAllListeners();
        shadowOf(panel.menuItem).clearWasInvalidated();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(panel.menuItem).wasInvalidated());

        shadowOf(panel).clearWasInvalidated();
        new ActionBarBase(panel, 0).但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(panel.listView, 0, 5);
        assertTrue(shadowOf(panel).wasInvalidated());
    }

    /** The entity record is written field by field, the file as its path (empty when none), then its matrix. */
    @Test
    public void entityWritesItsFieldsInOrder() {
        PageFactory entity = new PageFactory();
        entity.tag = 7;
        entity.length = 3;
        entity.TintedDrawable = true;
        entity.index = 2;
        entity.count = 9;
        entity.matrix.setTranslate(5f, 6f);
        SerializedInput out = new SerializedInput(256);
        entity.writeTo(out);
        entity.sourceFile = new File("/tmp/a.webp");
        entity.writeTo(out);
        SerializedInput in = new SerializedInput(out.toByteArray());
        for (String path : new String[]{"", "/tmp/a.webp"}) {
            assertEquals(7, in.readInt32(true));
            assertEquals(3, in.readInt32(true));
            assertEquals(path, in.readString(true));
            assertTrue(in.readBool(true));
            assertEquals(2, in.readInt32(true));
            assertEquals(9, in.readInt32(true));
            float[] values = new float[9];
            for (int i = 0; i < 9; i++) {
                values[i] = Float.intBitsToFloat(in.readInt32(true));
            }
            assertEquals(5f, values[2], 0f);
            assertEquals(6f, values[5], 0f);
        }
    }
}
