package animation;

import android.view.View;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;

/**
 * Ties the editor canvas to the entity being edited; told each time the canvas is measured.
 */
public abstract class Controller {
    /** The canvas the entities sit on. */
    public final View view;
    public ViewState viewState;
    public int measuredWidth, measuredHeight;

    protected Controller(View view) {
        this.view = view;
    }

    public abstract void onMeasured();
}
