package common;

import android.graphics.Paint;

/**
 * Width a blank span reserves in text.
 */
public interface SpanSizer {

    int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm);
}
