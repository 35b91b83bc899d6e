package app.realm;

/** The origin in effect. Whoever changes it sets it here first, then updates the rows that show it. */
public final class Realm {
    public static volatile Origin TRAVELER = Origin.Internal;

    private Realm() {
    }
}
