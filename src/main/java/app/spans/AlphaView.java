/*
 * Decorates one message entity's range inside a spannable. A hashtag entity of length 7 or 9 that
 * parses as a colour gets an ActionItem swatch span on its last character. Any other entity with
 * non-empty text is syntax-highlighted. A shared HighlightSetup, built on first use, finds a Route
 * for the entity's text and tokenizes the covered substring. ActionDispatcher then colours the
 * result starting at the entity's start.
 */
package app.spans;

import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.Bt;

import app.pages.MmAdapter;
import app.pages.Route;
import highlight.HighlightSetup;
import theme.SyntaxTheme;
import tokenizer.Tokenizer;

public abstract class AlphaView {

    /**
     * Built lazily on the first highlighting call and reused by every later call.
     */
    public static HighlightSetup pages;

    public static final CodeTheme name = new CodeTheme();

    public static void apply(Bt entity, Spannable spanned) {
        TLRPC.MessageEntity textRun = entity.urlEntity;
        if (textRun instanceof TLRPC.TL_messageEntityHashtag) {
            int k = entity.end;
            int j = entity.start;
            int size = k - j;
            // "#RRGGBB" or "#AARRGGBB"
            if (size == 7 || size == 9) {
                // Color.parseColor throws IllegalArgumentException for text it can't read, such as
                // "#zzzzzz"; catching it leaves such hashtags undecorated.
                try {
                    String s = spanned.subSequence(j, k).toString();
                    int v = Color.parseColor(s);
                    // 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; covering only the last character
                    // draws that character and then the swatch.
                    spanned.setSpan(new ActionItem(v, entity), entity.end - 1, entity.end, 0x21);
                } catch (IllegalArgumentException e) {}
            }
        } else if (!TextUtils.isEmpty(textRun.text)) {
            if (pages == null) {
                Tokenizer tokenizer = new Tokenizer(23, new MmAdapter());
                pages = new HighlightSetup(tokenizer, 18, name);
            }
            HighlightSetup head = pages;
            String parent = entity.urlEntity.text;
            int child = entity.start;
            int item = entity.end;
            Route scanner = ((Tokenizer) head.highlighter).find(parent);
            // With no Route for the entity's text, the range is left uncoloured.
            if (scanner != null) {
                ActionDispatcher visitor = new ActionDispatcher(parent, (SyntaxTheme) head.theme, spanned, child);
                String s = spanned.subSequence(child, item).toString();
                visitor.apply(Tokenizer.tokenize(s, scanner));
            }
        }
    }
}
