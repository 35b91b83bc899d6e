/*
 * Plain holder that pairs a text label with a rectangle of bounds.
 */
package app.dialog;

import android.graphics.RectF;

public final class ClientSettings {

    public String label;

    public RectF bounds;

}
