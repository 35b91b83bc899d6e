/*
 * LocationShareFragment created from a Context that also keeps the ChildView it was constructed
 * with.
 */
package app.dialog2;

import android.content.Context;

import org.telegram.ui.Cells.LocationShareFragment;

public final class GameCallback extends LocationShareFragment
{
    public final ChildView mode;

    public GameCallback(ChildView childView,Context context) {
        super(context);
        mode=childView;
    }
}
