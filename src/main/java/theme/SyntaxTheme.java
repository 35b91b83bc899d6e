/*
 * Paints one token run of highlighted code: text() puts the given colour on start..end of the
 * Spannable, then adds italic for "italic" or "comment" types and bold for "important" or "bold".
 */
package theme;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.Map;

/**
 * Colours per token name; text() paints one group of a highlighted code run.
 */
public abstract class SyntaxTheme {

    public final Map colors;

    protected SyntaxTheme(Map colors) {
        this.colors = colors;
    }

    public void text(String code, String type, String alias, int color, Spannable spannable, int start, int end) {
        // Both ends are exclusive, so text typed at either edge of the run does not take the
        // colour.
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Equals is called on the literals, so a null or unknown type gets colour alone.
        if ("italic".equals(type) || "comment".equals(type)) {
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (("important".equals(type) || "bold".equals(type))) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
