package common;

/**
 * Identifies which shared effect an owner belongs to.
 */
public final class LocationShareFragment {

    public final int id;

    public LocationShareFragment(int id) {
        this.id = id;
    }
}
