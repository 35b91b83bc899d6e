package app.syntax;

/**
 * Which base tokens a derived grammar drops (see Route.filterPages).
 */
public final class Flavor {

    public final int id;

    public Flavor(int id) {
        this.id = id;
    }
}
