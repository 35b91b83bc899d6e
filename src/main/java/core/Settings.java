package core;

/** Sorting settings: current is the item that leads its list (the user's own chat). */
public final class Settings {
    public static SortItem current;

    private Settings() {
    }
}
