/*
 * Static pass-throughs to android.text.Html that parse HTML into Spanned text, optionally with an
 * image getter and tag handler, and turn Spanned text back into HTML.
 */
package app.html;

import android.text.Html;
import android.text.Spanned;

public abstract class HtmlUtils {
    public static Spanned parseHtml(String source, int i, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(source, i, imageGetter, tagHandler);
    }

    public static Spanned parseHtml(String source, int i) {
        return Html.fromHtml(source, i);
    }

    public static String toHtml(Spanned spanned, int i) {
        return Html.toHtml(spanned, i);
    }
}
