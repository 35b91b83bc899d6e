/*
 * Wraps two drawables in a subclass of s5 whose behaviour depends on an index. Index 1 ignores
 * color filters, index 0 stretches its bounds by an expansion amount read from the layout it was
 * given, and any other index passes both calls through unchanged.
 */
package app.game.ui;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import org.telegram.ui.Components.s5;

public final class EventRegistry extends s5 {

    /**
     * Chooses the behaviour and is fixed once the constructor sets it.
     */
    public final int type;
    public final FrameLayout container;

    public EventRegistry(FrameLayout layout, Drawable background, Drawable icon, int index) {
        super(background, icon);

        type = index;
        container = layout;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        switch (type) {
            case 1:
                // For index 1 the filter never reaches the superclass.
                break;
            default:
                super.setColorFilter(colorFilter);
        }
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        switch (type) {
            default:
                super.setBounds(left, top, right, bottom);
            break;
            case 0:
                // Index 0 needs the container to be a LayoutManager, or this cast throws
                // ClassCastException. For example, with expandUp set, top 100 and expandSize 40,
                // the bounds start at 60.
                var config = (LayoutManager) container;
                if (config.expandUp)
                    super.setBounds(left, (int) (top - config.expandSize), right, bottom);
                else
                    super.setBounds(left, top, right, (int) (bottom + config.expandSize));
        }
    }
}
