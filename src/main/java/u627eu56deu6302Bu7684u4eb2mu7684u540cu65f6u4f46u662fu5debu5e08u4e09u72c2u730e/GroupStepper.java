/*
 * A Stepper that sends each animation update to ActionHandler.updateStep, using the handler, view,
 * flag, states array and value fixed at construction.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.view.View;
import android.view.ViewGroup;

import stepper.HeaderAnimator;
import stepper.Stepper;

public final class GroupStepper implements Stepper {

    public final ActionHandler handler;
    public final boolean enabled;
    public final float value;
    public final boolean[] states;
    public final View view;

    public GroupStepper(final ActionHandler handler, final ViewGroup group, final boolean enabled, final boolean[] states, final float value) {
        this.handler = handler;
        view = group;
        this.enabled = enabled;
        this.states = states;
        this.value = value;
    }

    @Override
    public final void onUpdate(final HeaderAnimator animator, final float first, final float second) {
        // Only first reaches updateStep; second and the animator go unused.
        ActionHandler.updateStep(handler, view, enabled, states, value, first);
    }
}
