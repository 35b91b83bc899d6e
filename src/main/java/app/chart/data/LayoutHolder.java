/*
 * Mutable holder for a text layout, its cursor, and float position and size.
 */
package app.chart.data;

import android.text.StaticLayout;

import org.telegram.ui.Components.TextCursor;

public final class LayoutHolder {
   public float x;
   public StaticLayout layout;
   public float y;
   public float width;
   public TextCursor cursor;
   public float height;
}
