package app.anim;

/** A story's viewers sheet as its filter menu sees it: the pager adapter with the panel now shown. */
public class PagerHost {
    public final Pages adapter = new Pages();

    /** The viewers pager's adapter; data is the panel of the story on screen. */
    public static final class Pages {
        public DataSet data;
    }
}
