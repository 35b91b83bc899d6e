// Stands in for exoplayer's Cue: a subtitle's text or bitmap and where and how it is shown.
package textcue;

import android.graphics.Bitmap;
import android.text.Layout;

public final class TextCue implements media.BundleStorable {
    public static final String KEY_TEXT = Integer.toString(0, 36);
    public static final String KEY_TEXT_ALIGNMENT = Integer.toString(1, 36);
    public static final String KEY_MULTI_ROW_ALIGNMENT = Integer.toString(2, 36);
    public static final String KEY_BITMAP = Integer.toString(3, 36);
    public static final String KEY_LINE = Integer.toString(4, 36);
    public static final String KEY_LINE_TYPE = Integer.toString(5, 36);
    public static final String KEY_LINE_ANCHOR = Integer.toString(6, 36);
    public static final String KEY_POSITION = Integer.toString(7, 36);
    public static final String KEY_POSITION_ANCHOR = Integer.toString(8, 36);
    public static final String KEY_TEXT_SIZE_TYPE = Integer.toString(9, 36);
    public static final String KEY_TEXT_SIZE = Integer.toString(10, 36);
    public static final String KEY_SIZE = Integer.toString(11, 36);
    public static final String KEY_BITMAP_HEIGHT = Integer.toString(12, 36);
    public static final String KEY_WINDOW_COLOR_SET = Integer.toString(13, 36);
    public static final String KEY_WINDOW_COLOR = Integer.toString(14, 36);
    public static final String KEY_VERTICAL_TYPE = Integer.toString(15, 36);
    public static final String KEY_SHADE_FACTOR = Integer.toString(16, 36);

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shadeFactor;

    public TextCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shadeFactor) {
        // A cue shows text or a bitmap, never both.
        if (text == null ? bitmap == null : bitmap != null) {
            throw new IllegalArgumentException("a cue needs exactly one of text and bitmap");
        }
        // The text is stored as the caller's CharSequence reference, whereas ExoPlayer's Cue keeps
        // an immutable copy (a SpannedString for spanned text, a String otherwise), so a mutable
        // span builder passed here can still change this cue afterwards.
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shadeFactor = shadeFactor;
    }
}
