package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.graphics.drawable.Drawable;

/** An emoji drawn in a line of text: its sheet bitmap, or a placeholder until that is loaded. */
public abstract class Text extends Drawable {
    /** Drawn at the large (non-inline) size, centred on the bounds. */
    public boolean building;
    /** Colour of the placeholder circle shown while the bitmap is missing. */
    public int length = 0x33000000;

    /** Asks for the bitmap again when it is still missing. */
    public abstract void refresh();

    public abstract boolean hasBitmap();
}
