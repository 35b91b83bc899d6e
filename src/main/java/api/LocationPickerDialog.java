package api;

/**
 * A drag handle of a shape: it follows the finger with onRotate and is put back on the shape's
 * outline by adjust, which sets handleX and handleY.
 */
public abstract class LocationPickerDialog {
    public float handleX, handleY;

    public abstract void onRotate(float x, float y);

    public abstract void adjust();
}
