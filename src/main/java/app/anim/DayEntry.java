package app.anim;

/**
 * One day in a ranked list of days.
 */
public final class DayEntry {
    public final int date;
    public final int rank;

    public DayEntry(int date, int rank) {
        this.date = date;
        this.rank = rank;
    }
}
