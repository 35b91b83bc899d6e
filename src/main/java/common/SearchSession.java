package common;

/** The picker's search in progress: its query and the page it searches. */
public class SearchSession {
    public String query = "";
    public int page;

    /** Starts over on page with an empty query. */
    public void reset(int page) {
        this.page = page;
        this.query = "";
    }
}
