/*
 * Relays each ValueAnimator frame to a target chosen by a mode fixed at construction: mode 0
 * stores the value in a MediaController field and then calls its method, modes 1 and 2 set
 * progress and the animated flag on a smoke or glow view and redraw it, and any other mode drives
 * a Slider.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.animation.ValueAnimator;

import controls.Slider;
import effects.GlowView;
import effects.SmokeView;
import org.telegram.messenger.MediaController;

public final class AnimatorTargetUpdater
        implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public AnimatorTargetUpdater(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The target's type must match the mode, or the cast throws ClassCastException; the
        // animator must also produce Float values for the unboxing casts.
        switch (mode) {
            case 0:
                MediaController controller = (MediaController) target;
                controller.就像你的人生糊弄糊弄不就完了么 =
                        (Float) animation.getAnimatedValue();
                controller.你将扮演一位名为恶魔猎人的神秘角色();
                break;

            case 1:
                SmokeView smoke = (SmokeView) target;
                smoke.progress = (Float) animation.getAnimatedValue();
                smoke.animated = true;
                smoke.invalidate();
                break;

            case 2:
                GlowView glow = (GlowView) target;
                glow.progress = (Float) animation.getAnimatedValue();
                glow.animated = true;
                glow.invalidate();
                break;

            default:
                Slider slider = (Slider) target;
                slider.progress = (Float) animation.getAnimatedValue();
                slider.TintedDrawable();
                break;
        }
    }
}
