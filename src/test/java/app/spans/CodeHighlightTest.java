/*
 * Tests AlphaView.apply, which takes a Bt run (entity, start, end) and a spannable text. For a
 * code entity whose text names a known language, it adds a ForegroundColorSpan for each token in
 * the range and an italic StyleSpan over comments. For a hashtag holding a 6- or 8-digit hex
 * colour, it adds an ActionItem swatch. The helpers build runs, and colours() prints the colour
 * spans as "text=argb" in start order, so each test compares a single string.
 */
package app.spans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.Bt;

import java.util.Arrays;
import java.util.TreeMap;

/** Highlighting code and colour hashtags in message text (AlphaView.apply). */
@RunWith(RobolectricTestRunner.class)
public class CodeHighlightTest {

    /**
     * Builds a run covering [start, end) of the text for the given entity.
     */
    private static Bt run(TLRPC.MessageEntity e, int start, int end) {
        Bt bt = new Bt();
        bt.urlEntity = e;
        bt.start = start;
        bt.end = end;
        return bt;
    }

    private static Bt code(String language, int start, int end) {
        // An empty anonymous subclass whose text field carries only the language name.
        TLRPC.MessageEntity e = new TLRPC.MessageEntity() {};
        e.text = language;
        return run(e, start, end);
    }

    /** "text@start-end=#colour" for each colour span, in order. */
    private static String colours(Spanned s) {
        // Keyed by span start, so the output follows text position whatever order getSpans
        // returns; two spans starting at the same index would keep only the last one.
        TreeMap<Integer, String> out = new TreeMap<>();
        for (ForegroundColorSpan span : s.getSpans(0, s.length(), ForegroundColorSpan.class)) {
            int a = s.getSpanStart(span), b = s.getSpanEnd(span);
            // Prints the colour as unpadded ARGB hex, for example ff1565c0.
            out.put(a, s.subSequence(a, b) + "=" + Integer.toHexString(span.getForegroundColor()));
        }
        return String.join(" ", out.values());
    }

    @Test
    public void javaCodeIsColouredByToken() {
        SpannableString s = new SpannableString("see: int x = 42; // hi");
        // The code run starts at 5, so "see: " stays plain; "x" gets no colour, and the comment
        // starting at 17 runs to the end.
        AlphaView.apply(code("Java", 5, s.length()), s);
        assertEquals("int=ff1565c0 ==ff6d4c41 42=ff7b1fa2 ;=ff7a8088 // hi=ff8a8f98", colours(s));
        StyleSpan[] italic = s.getSpans(0, s.length(), StyleSpan.class);
        assertEquals(1, italic.length);
        assertEquals(Typeface.ITALIC, italic[0].getStyle());
        assertEquals(17, s.getSpanStart(italic[0]));
    }

    /** Nested groups (class names hold punctuation); a token's own colour wins over its alias, used when it has none. */
    @Test
    public void nestedGroupsAndAliases() {
        SpannableString s = new SpannableString("@Keep new a.B()");
        AlphaView.apply(code("java", 0, s.length()), s);
        // The name "a.B" carries one span and its "." a nested span of its own starting at 11;
        // "new" gets the same colour as "int" in the Java test.
        assertEquals("@Keep=ff9e6a03 new=ff1565c0 a.B=ffef6c00 .=ff7a8088 (=ff7a8088 )=ff7a8088", colours(s));

        SpannableString json = new SpannableString("{\"k\": null}");
        AlphaView.apply(code("json", 0, json.length()), json);
        // In JSON, null shares that colour; the message argument prints the full dump if the check
        // fails.
        assertTrue(colours(json), colours(json).contains("null=ff1565c0"));
    }

    /** Unknown languages and empty language names leave the text alone. */
    @Test
    public void unknownLanguageLeavesTextPlain() {
        SpannableString s = new SpannableString("int x = 1;");
        AlphaView.apply(code("cobol", 0, s.length()), s);
        AlphaView.apply(code("", 0, s.length()), s);
        // Counting Object spans catches any span kind, so neither the unknown nor the empty
        // language adds anything.
        assertEquals(0, s.getSpans(0, s.length(), Object.class).length);
    }

    /** A 6- or 8-digit colour hashtag gets a swatch on its last character; others stay plain. */
    @Test
    public void colourHashtagGetsSwatch() {
        SpannableString s = new SpannableString("#ff0000 #80112233 #zzzzzz #abc");
        // The ranges cover "#ff0000", "#80112233", "#zzzzzz" and "#abc"; only the first two are 6-
        // or 8-digit hex.
        for (int[] r : new int[][]{{0, 7}, {8, 17}, {18, 25}, {26, 30}}) {
            AlphaView.apply(run(new TLRPC.TL_messageEntityHashtag(), r[0], r[1]), s);
        }
        ActionItem[] swatches = s.getSpans(0, s.length(), ActionItem.class);
        assertEquals(2, swatches.length);
        // getSpans gives no order guarantee, so the swatches are sorted by start before indexing.
        Arrays.sort(swatches, (a, b) -> s.getSpanStart(a) - s.getSpanStart(b));
        // Six digits get full alpha: ff0000 becomes 0xffff0000, with the swatch on index 6, the
        // tag's last character.
        assertEquals(0xffff0000, swatches[0].color);
        assertEquals(6, s.getSpanStart(swatches[0]));
        // Eight digits are taken as given, with the alpha first; the swatch sits at 16, the last
        // character of the range 8 to 17.
        assertEquals(0x80112233, swatches[1].color);
        assertEquals(16, s.getSpanStart(swatches[1]));
    }
}
