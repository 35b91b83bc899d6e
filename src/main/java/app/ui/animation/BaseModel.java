package app.ui.animation;

import android.graphics.Matrix;

/** An entity placed on story media: its type tag, its length and where the matrix puts it. */
public class BaseModel {
    public int tag;
    public int length;
    public final Matrix matrix = new Matrix();
}
