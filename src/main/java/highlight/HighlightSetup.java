package highlight;

import theme.SyntaxTheme;
import tokenizer.Tokenizer;

/**
 * A tokenizer paired with the theme that colours its groups.
 */
public final class HighlightSetup {

    public final Tokenizer highlighter;

    public final int flags;

    public final SyntaxTheme theme;

    public HighlightSetup(Tokenizer highlighter, int flags, SyntaxTheme theme) {
        this.highlighter = highlighter;
        this.flags = flags;
        this.theme = theme;
    }
}
