package app.dialog2;

import app.model.Label;

/** One filter row: its level (row kind), label and title. */
public final class Booster {
    public final int level;
    public final Label label;
    public final String title;

    public Booster(int level, Label label, String title) {
        this.level = level;
        this.label = label;
        this.title = title;
    }

    /** Rows of the same level are candidates for being the same row. */
    public final boolean matches(Booster other) {
        return other != null && other.level == level;
    }
}
