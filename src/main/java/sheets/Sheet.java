package sheets;

import android.app.Dialog;
import android.content.Context;

/** A bottom sheet dialog; its cancel listener is kept where the close button can call it. */
public class Sheet extends Dialog {
    public OnCancelListener onCancelListener;

    public Sheet(Context context) {
        super(context);
    }

    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        super.setOnCancelListener(listener);
        onCancelListener = listener;
    }
}
