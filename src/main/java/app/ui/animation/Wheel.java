package app.ui.animation;

import android.content.Context;
import android.widget.FrameLayout;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;

/** The frame a story's floating items sit in; attach adds one and may bring it to the front. */
public class Wheel extends FrameLayout {
    /** How many items are attached across wheels. */
    public static int count;

    public Wheel(Context context) {
        super(context);
    }

    public void attach(ViewState state, boolean toFront) {
        if (state.getParent() != this) {
            addView(state);
            count++;
        }
        if (toFront) {
            state.bringToFront();
        }
    }
}
