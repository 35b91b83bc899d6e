/*
 * Drives 0-to-1 ValueAnimator runs for a GestureHost, each with a CharsetConfigurer as its
 * listener. While the host is inactive, the constructor registers the recorder in host.cameras,
 * and calls to startAnimation and handleItem are queued as AlphaView records on the Replayer's
 * pending list. startAnimation cancels any earlier run, while adjust is guarded by host.animating;
 * reset clears that flag, the animator and the host cache.
 */
package app.animation3;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.LinkedList;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GestureHost;

public final class CameraRecorder {
    public final ItemList host;
    public final ReplayHolder.Replayer configurer;
    /**
     * Run in progress; set by startAnimation and adjust, nulled by reset.
     */
    public ValueAnimator animator;

    public CameraRecorder(final GestureHost host) {
        this.host = host;
        configurer = new ReplayHolder.Replayer(this, 0);
        // not active yet: register to be notified later
        if (!host.active) {
            host.cameras.add(this);
        }
    }

    public final void startAnimation(
            final Items.Item base, final Double plan, final Long duration,
            final Float gravX, final Boolean gravY
    ) {
        if (!host.active) {
            // queued until the host becomes active
            ((LinkedList) configurer.pending).add(new AlphaView(3, null, base, plan, duration, gravX, gravY));
            return;
        }
        final Sprites.Sprite sprite = new Sprites.Sprite(host.getPlayer().origin);
        final CharsetConfigurer listener = new CharsetConfigurer(
                this, host.current, plan, sprite, base, host.limit, gravX, gravY
        );
        final ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
        anim.addListener(listener);
        anim.addUpdateListener(listener);
        // A null duration falls back to the configured animationDuration.
        if (duration == null) anim.setDuration(Configuration.Provider.getInstance().animationDuration);
        else anim.setDuration(duration);
        final ValueAnimator previous = animator;
        if (previous != null) {
            // The new listener is told of the cancel before the old animator is stopped, so only
            // the new run stays referenced.
            listener.onAnimationCancel(previous);
            previous.cancel();
        }
        animator = anim;
        anim.start();
    }

    public final void startDefault(final Sprites.Sprite plan, final Double current, final Long duration) {
        // Gravity arguments are passed as null.
        startAnimation(plan, current, duration, null, null);
    }

    public final void handleItem(Items.Item base) {
        if (!host.active) {
            // queued until the host becomes active
            ((LinkedList) configurer.pending).add(new AlphaView(4, null, base));
            return;
        } else host.adjust(base);
    }

    public final boolean adjust(
            double plan,
            final int gravX, final int gravY
    ) {
        // Clamps plan into [min, max]: with min 1, max 4, a plan of 5 becomes 4.
        if (plan > host.getMax()) plan = host.getMax();
        if (plan < host.getMin()) plan = host.getMin();
        final double current = host.current;
        // Fails when the value cannot move: at current 4 and max 4, plan 4 satisfies neither
        // branch.
        if (!(plan < current && current > host.getMin() || plan > current && host.current < host.getMax()))
            return false;
        // Atomically claims the flag; a second call during a run returns false until reset clears
        // it.
        if (host.animating.getAndSet(true)) return false;
        Callbacks.Event event = null;
        for (Callbacks.Listener item : (ArrayList<Callbacks.Listener>) host.items) {
            if (event == null) event = new Callbacks.Event(host, plan);
        }
        host.setTarget(gravX, gravY);
        host.mode = host.current;
        final double stretched = Math.pow(2d, plan - current);
        final CharsetConfigurer listener = new CharsetConfigurer(this, current, plan, null, null, null, null, null);
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addListener(listener);
        animator.addUpdateListener(listener);
        // Unlike startAnimation, there is no per-call duration and no cancel of a previous
        // animator.
        animator.setDuration(Configuration.Provider.getInstance().zoomDuration);
        this.animator = animator;
        animator.start();
        return true;
    }

    public final void reset() {
        host.animating.set(false);
        host.cache = null;
        animator = null;
        host.invalidate();
    }
}
