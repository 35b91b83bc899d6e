package state;

import android.content.Context;
import android.widget.EditText;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;

/** A canvas entity typed into: power is the field that takes the keyboard while it is edited. */
public class Hunter extends ViewState {
    public final EditText power;

    public Hunter(Context context, EditText power) {
        super(context);
        this.power = power;
    }
}
