package api;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * The input of one colour channel (colorMode 0 red, 1 green, 2 blue) of a picker.
 */
public final class ChatState {

    public final LightGuideView target;
    public final int colorMode;
    public final EditText field;
    /** Set while the picker writes the field, so the write is not taken as typing. */
    public boolean ignoreChanges;

    public ChatState(LightGuideView target, Context context, int colorMode) {
        this.target = target;
        this.colorMode = colorMode;
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        field.setSingleLine(true);
        field.addTextChangedListener(new ChatSession(this));
    }

    public void setValue(int value) {
        ignoreChanges = true;
        field.setText(String.valueOf(value));
        ignoreChanges = false;
    }
}
