package config;

/** Cell access into a table stored as rows. */
public final class PageSlicer {
    private PageSlicer() {
    }

    public static Object slice(Object[][] rows, int column, int row) {
        return rows[row][column];
    }
}
