/*
 * Colours a spannable by walking a token tree while keeping a running character offset in count.
 * Plain tokens (EnemyBattle) move the offset on by the int their text() returns. Groups
 * (CameraRecorder) recurse into their children first. If the offset moved, the group looks up a
 * colour by route.text, then by route.spannable, and passes the covered range to the theme's text
 * method.
 */
package app.spans;

import android.text.Spannable;

import java.util.List;

import app.pages.CameraRecorder;
import app.pages.CharsetConfigurer;
import app.pages.EnemyBattle;
import theme.SyntaxTheme;

public final class ActionDispatcher {

    public final SyntaxTheme head;

    public final String text;

    public final Spannable spannable;

    /**
     * Absolute offset into the spannable, starting at the constructor's start; apply mutates it,
     * so each instance serves one pass.
     */
    public int count;

    public ActionDispatcher(String s, SyntaxTheme theme, Spannable target, int start) {
        text = s;
        this.head = theme;
        spannable = target;
        count = start;
    }

    // Walks the token tree: plain tokens advance the offset, non-empty groups get their colour applied.
    public final void apply(List list) {
        for (CharsetConfigurer injector : (List<CharsetConfigurer>) list) {
            if (injector.pages()) {
                CameraRecorder route = (CameraRecorder) injector;
                int i = count;
                apply(route.pages);
                int current = count;
                // A group whose children advanced nothing covers zero characters and is skipped.
                if (current != i) {
                    SyntaxTheme parent = head;
                    String key = route.spannable;
                    ColorItem scanner = ((ColorMap) parent.colors).get(route.text);
                    if (scanner == null && key != null) {
                        scanner = ((ColorMap) parent.colors).get(key);
                    }
                    // Missing entries give 0, which counts as no colour, so a colour value of
                    // exactly 0 is never applied.
                    int color = scanner != null ? scanner.color : 0;
                    if (color != 0) {
                        parent.text(text, route.text, key, color, spannable, i, current);
                    }
                }
            } else {
                EnemyBattle route = (EnemyBattle) injector;
                int i = count;
                count = route.text() + i;
            }
        }
    }
}
