/*
 * Turns a number typed into a field into one colour channel of a LightGuideView's paint.
 * beforeTextChanged stores the old text. Then afterTextChanged, unless state.ignoreChanges is set,
 * parses the new text when it differs and bounds it with ChartLabels.clamp to 0 and 255. It
 * rebuilds the paint with only the channel picked by state.colorMode replaced, and passes it to
 * applyColor.
 */
package api;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.Objects;

import app.chart.ChartLabels;

public final class ChatSession implements TextWatcher {
    public final ChatState state;

    public ChatSession(ChatState state) {
        this.state = state;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ChatState state = this.state;
        if (state.ignoreChanges) {
            return;
        }
        // lastText stays null until the first beforeTextChanged, and an edit that leaves the text
        // the same is skipped.
        if (this.lastText != null && s != null && !TextUtils.isEmpty(s)
                && !Objects.equals(this.lastText.toString(), s.toString())) {
            int value = ChartLabels.clamp(Integer.parseInt(s.toString()), 0, 255);
            // Example: colorMode 2, paint 0xFF102030 and text "200" give value 0xC8 and colour
            // 0xFF1020C8, with alpha, red and green kept.
            int colorMode = state.colorMode;
            LightGuideView target = state.target;
            // colorMode 1 edits green, 2 edits blue, anything else edits red
            int colorCode = colorMode != 1
                    ? colorMode != 2
                    ? Color.argb(Color.alpha(target.paint), value, Color.green(target.paint), Color.blue(target.paint))
                    : Color.argb(Color.alpha(target.paint), Color.red(target.paint), Color.green(target.paint), value)
                    : Color.argb(Color.alpha(target.paint), Color.red(target.paint), value, Color.blue(target.paint));
            int none = LightGuideView.stateNone;
            target.applyColor(colorCode, 5);
        }
    }

    public String lastText;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
        lastText = s.toString();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) { }
}
