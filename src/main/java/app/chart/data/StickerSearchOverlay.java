/*
 * Stores an option and a handler for clicks. Every branch of the switch, default included, calls
 * the same handleClick, so the option never changes the result.
 */
package app.chart.data;

import android.view.View;

public final class StickerSearchOverlay implements View.OnClickListener {

    public final int option;
    public final CompanionHandler target;


    public StickerSearchOverlay(CompanionHandler companionHandler, int option) {
        this.option = option;
        this.target = companionHandler;
    }


    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0 -> this.target.handleClick();
            case 1 -> this.target.handleClick();
            default -> this.target.handleClick();
        }
    }
}
