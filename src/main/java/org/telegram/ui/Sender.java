/*
 * A view that keeps a list of drawables and paints them left to right in 32dp squares. sendItem
 * appends one and invalidates, so onDraw runs again including it.
 */
package org.telegram.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;

import org.telegram.ui.Components.LayoutHelper;

/** A tray of picked shapes to send: a tapped shape joins the row drawn in it. */
public class Sender extends View {
    public final ArrayList<Drawable> items = new ArrayList<>();

    public Sender(Context context) {
        super(context);
    }

    public static void sendItem(Sender sender, Drawable shape) {
        sender.items.add(shape);
        sender.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = LayoutHelper.dp(32);
        for (int i = 0; i < items.size(); i++) {
            // Bounds are recomputed from the index on every draw, so item 2 spans 64dp to 96dp.
            items.get(i).setBounds(i * size, 0, (i + 1) * size, size);
            items.get(i).draw(canvas);
        }
    }
}
