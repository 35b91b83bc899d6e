package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** An input field with suggestions under it: a tapped suggestion's text goes into the field. */
public class u4f46u662fu8d34u5427u56deu7406u5858u5b9eu8df5_2 extends EditText {

    public u4f46u662fu8d34u5427u56deu7406u5858u5b9eu8df5_2(Context context) {
        super(context);
    }

    public static void 你说得对(u4f46u662fu8d34u5427u56deu7406u5858u5b9eu8df5_2 field, View suggestion) {
        if (!(suggestion instanceof TextView)) {
            return;
        }
        CharSequence text = ((TextView) suggestion).getText();
        field.setText(text);
        field.setSelection(field.length());
    }
}
