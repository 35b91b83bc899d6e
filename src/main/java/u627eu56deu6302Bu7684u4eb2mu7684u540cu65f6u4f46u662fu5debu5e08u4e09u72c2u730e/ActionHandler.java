package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import stepper.HeaderAnimator;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Entity layer of the paint editor: holds the placed entities, the one selected by a tap, and
 * the top cancel/done buttons that morph while an entity is selected or a tool panel slides.
 */
public class ActionHandler extends FrameLayout {
    /** Cancel button: an X, turning into a back chevron while an entity is selected. */
    public final CrossView cross;
    /** Done button, morphing with the same selection. */
    public final GestureHelper done;
    public BounceView selected;
    public ValueAnimator animator, doneAnimator;
    public HeaderAnimator panelAnimator;
    /** Progress of the running panel slide, 0..1. */
    public float elapsed;

    public ActionHandler(Activity activity) {
        super(activity);
        cross = new CrossView(activity);
        addView(cross, new LayoutParams(Dispatcher.dp(48), Dispatcher.dp(48), Gravity.TOP | Gravity.LEFT));
        done = new GestureHelper(activity);
        addView(done, new LayoutParams(Dispatcher.dp(48), Dispatcher.dp(48), Gravity.TOP | Gravity.RIGHT));
    }

    public static BounceView bounceViewOf(ActionHandler handler) {
        return handler.selected;
    }

    /** Selects the tapped entity; null clears the selection. */
    public void handleTap(BounceView entity, boolean animated) {
        if (entity == selected) return;
        final BounceView old = selected;
        selected = entity;
        if (old != null) {
            if (animated) old.animateSelection(false);
            else old.progressValue = 0f;
            old.invalidate();
        }
        if (entity != null) {
            entity.bringToFront();
            if (animated) entity.animateSelection(true);
            else entity.progressValue = 1f;
            entity.invalidate();
        }
        final float to = entity != null ? 1f : 0f;
        if (animator != null) animator.cancel();
        if (doneAnimator != null) doneAnimator.cancel();
        animator = doneAnimator = null;
        if (!animated) {
            cross.progress = done.progress = to;
            cross.invalidate();
            done.invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(cross.progress, to).setDuration(250);
        animator.addUpdateListener(new AnimationUpdateHandler(this, 0));
        animator.start();
        doneAnimator = ValueAnimator.ofFloat(done.progress, to).setDuration(250);
        doneAnimator.addUpdateListener(new AnimationUpdateHandler(this, 1));
        doneAnimator.start();
    }

    public static void handleFirst(ActionHandler owner, ValueAnimator animation) {
        owner.cross.progress = (float) animation.getAnimatedValue();
        owner.cross.invalidate();
    }

    public static void handleOther(ActionHandler owner, ValueAnimator animation) {
        owner.done.progress = (float) animation.getAnimatedValue();
        owner.done.invalidate();
    }

    /** Slides a tool panel in or out; the top buttons fade out while it is open. */
    public void showPanel(ViewGroup panel, boolean show) {
        if (panelAnimator != null) panelAnimator.cancel();
        panelAnimator = new HeaderAnimator(350).add(new GroupStepper(this, panel, show, new boolean[]{true}, cross.getAlpha()));
        panelAnimator.start();
    }

    /** One frame of a panel slide; t runs from 0 to 1000. */
    public static void updateStep(ActionHandler handler, View view, boolean show, boolean[] fade, float startAlpha, float t) {
        handler.elapsed = t / 1000f;
        final float f = show ? handler.elapsed : 1f - handler.elapsed;
        view.setVisibility(f > 0f ? VISIBLE : GONE);
        view.setAlpha(f);
        view.setTranslationY((1f - f) * Dispatcher.dp(16));
        // A running selection morph owns the buttons; the fade stays off for the rest of the run.
        if (handler.animator != null && handler.animator.isRunning()) fade[0] = false;
        if (fade[0]) {
            final float alpha = startAlpha + ((show ? 0f : 1f) - startAlpha) * handler.elapsed;
            handler.cross.setAlpha(alpha);
            handler.done.setAlpha(alpha);
        }
    }
}
