/*
 * A dialog built from an activity and a picker delegate; its only override returns the constant 3.
 */
package app.ui.animation;

import android.app.Activity;

import org.telegram.ui.Components.Ua;

import support.PickerDelegate;

public final class CalendarPickerDialog extends Ua {
    public CalendarPickerDialog(Activity context, PickerDelegate delegate) {
        super(context, delegate);
    }

    @Override
    public final int 导引元素之力() {
        return 3;
    }
}
