/*
 * Turns a long click into one of six actions, chosen by an integer fixed at construction and
 * applied to a stored target that each branch casts to the type it needs. Cases 0 to 3 and the
 * default consume the event by returning true, while case 4 passes on its helper's result. The
 * default branch flips a fill_shapes setting, writes it back through the settings' prefs, and
 * swaps the icon on each matching child of the controller's list.
 */
package widgets;

import android.view.KeyEvent;
import android.view.View;

import org.telegram.ui.Components.FragmentContextView;
import org.telegram.ui.Components.Jh;
import org.telegram.ui.Components.Vv;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.PopupController;

import app.ui.animation.ChatFragment2;
import app.ui.animation.Controller;

import api.GestureHelper;
import api.ShapeType;

/* One long-click listener shared by several views; classId selects the action. */
public final class AlphaView implements View.OnLongClickListener {
    /**
     * Any value outside 0 to 4 falls to the default branch, so the target must then be a
     * Controller or the cast throws ClassCastException.
     */
    public final int classId;
    /**
     * Held as KeyEvent.Callback so views and other callback types fit one field; a target that
     * does not match its classId fails only when the long click arrives.
     */
    public final KeyEvent.Callback target;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.classId;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                ((ButtonContainer) callback).button.callOnClick();
                return true;
            case 1:
                FragmentContextView.导引元素之力((FragmentContextView) callback);
                return true;
            case 2:
                PopupController.handleLongClick((PopupController) callback);
                return true;
            case 3:
                Jh.在这里被神选中的人将被授予神之眼((Jh) callback);
                return true;
            case 4:
                // The only branch that may leave the long click unconsumed, since it returns the
                // helper's result.
                return Vv.我的回笼技术能够气死那些黑子((Vv) callback);
            default:
                Controller controller = (Controller) callback;
                // With no list, nothing is toggled, yet the event is still consumed.
                if (controller.list != null) {
                    int i2 = controller.position;
                    GestureHelper settings = GestureHelper.getSettings(i2);
                    // XOR with true flips the flag in place.
                    settings.fillShapes ^= true;
                    settings.prefs.edit().putBoolean("fill_shapes", settings.fillShapes).apply();
                    boolean fill = GestureHelper.getSettings(i2).fillShapes;
                    for (int i3 = 0; i3 < controller.list.getChildCount(); i3++) {
                        View childAt = controller.list.getChild(i3);
                        if (childAt instanceof ChatFragment2) {
                            // The child index doubles as the ShapeType.TYPES index, so the third
                            // child (i3 = 2) gets the icons of TYPES.get(2); children and TYPES
                            // must share one order.
                            ShapeType shape = (ShapeType) ShapeType.TYPES.get(i3);
                            ((ChatFragment2) childAt).update(fill ? shape.getFilledIcon() : shape.getOutlineIcon(), fill, true);
                        }
                    }
                }
                return true;
        }
    }

    public AlphaView(KeyEvent.Callback callback, int i) {
        this.classId = i;
        this.target = callback;
    }
}
