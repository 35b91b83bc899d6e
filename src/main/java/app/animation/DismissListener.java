package app.animation;

/**
 * What a ListParent knows during a layout pass: how many items its adapter holds.
 */
public final class DismissListener {
    int itemCount;

    public final int length() {
        return itemCount;
    }
}
