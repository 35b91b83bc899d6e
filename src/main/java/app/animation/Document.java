/*
 * Layout parameters for a ViewGroup child, adding a Rect, a GalleryData link and visible and dirty
 * flags; every constructor starts with visible true, dirty false and a fresh Rect. The size and
 * position accessors read from data and return -1 when none is attached.
 */
package app.animation;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class Document extends ViewGroup.MarginLayoutParams {
 public final Rect length;
 public GalleryData data;
 public boolean visible;
 public boolean dirty;
 public Document(ViewGroup.LayoutParams source) {
  super(source);
  length = new Rect();
  visible = true;
  dirty = false;
 }
 public Document(ViewGroup.MarginLayoutParams source) {
  super(source);
  length = new Rect();
  visible = true;
  dirty = false;
 }
 public Document(Document source) {
  // copies only width and height, not the margins
  super((ViewGroup.LayoutParams) source);
  length = new Rect();
  visible = true;
  dirty = false;
 }
 public Document(Context context, AttributeSet attrs) {
  super(context, attrs);
  length = new Rect();
  visible = true;
  dirty = false;
 }
 public Document(int width, int height) {
  super(width, height);
  length = new Rect();
  visible = true;
  dirty = false;
 }
 /**
  * Shares its name with the Rect field but reads the attached data; it returns -1 when data is
  * null, otherwise the data's size.
  */
 public final int length() {
  GalleryData data = this.data;
  return data == null ? -1 : data.getSize();
 }
 public final int getPosition() {
  GalleryData data = this.data;
  return data == null ? -1 : data.getPosition();
 }
 /**
  * Unlike length() and getPosition(), there is no null fallback here, so data must be set first or
  * a NullPointerException is thrown.
  */
 public final boolean isEmpty() {
  return data.isEmpty();
 }
}
