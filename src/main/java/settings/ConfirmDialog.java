package settings;

import android.app.AlertDialog;
import android.content.Context;

/** A dialog picking a value and an on/off state for a settings cell, applied on confirm. */
public class ConfirmDialog extends AlertDialog {
    /** The cell the choice is shown in. */
    public interface Cell {
        void setValue(int value);

        void setState(boolean state);
    }

    public final Cell cell;
    public int value;
    public boolean state;

    public ConfirmDialog(Context context, Cell cell) {
        super(context);
        this.cell = cell;
    }

    public void close() {
        dismiss();
    }
}
