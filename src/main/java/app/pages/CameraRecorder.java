/*
 * A group node of a token tree: it holds the token name, its alias, the matched text and its child
 * nodes. It always reports itself as a group and measures its span by the matched text.
 */
package app.pages;

import java.util.List;

/**
 * A matched group: the token's name (text), its alias (spannable) and the nodes inside it.
 */
public final class CameraRecorder implements CharsetConfigurer {

    public final String text;

    public final List<CharsetConfigurer> pages;

    public final String spannable;

    public final String matched;

    public CameraRecorder(String type, List<CharsetConfigurer> children, String alias, String matched) {
        this.text = type;
        this.pages = children;
        this.spannable = alias;
        this.matched = matched;
    }

    @Override
    public boolean pages() {
        return true;
    }

    @Override
    public int text() {
        // The span is the matched text's length, not a sum over pages.
        return matched.length();
    }

    @Override
    public String toString() {
        return text + "(" + pages + ")";
    }
}
