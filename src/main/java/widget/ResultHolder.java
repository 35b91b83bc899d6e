package widget;

/**
 * Where a chooser keeps the value it edits (a brush weight, say).
 */
public interface ResultHolder {
    float getValue();

    void setValue(float value);
}
