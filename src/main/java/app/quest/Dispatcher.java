package app.quest;

import app.animation.Container;

/**
 * Loads a list's rows page by page: asked for more, it has its loader fetch the page after the
 * rows loaded so far, one request at a time, until a page comes back as the last one.
 */
public class Dispatcher {
    /** Fetches count rows from offset and answers through onPageLoaded. */
    public interface PageLoader {
        void load(Dispatcher dispatcher, int offset, int count);
    }

    public static final int PAGE = 20;

    final Container list;
    final PageLoader loader;
    boolean loading, endReached;
    int loaded;

    public Dispatcher(Container list, PageLoader loader) {
        this.list = list;
        this.loader = loader;
    }

    /** True while more pages remain. */
    public static boolean canHandle(Dispatcher dispatcher) {
        return !dispatcher.endReached;
    }

    /** True while a page is on its way. */
    public static boolean isBusy(Dispatcher dispatcher) {
        return dispatcher.loading;
    }

    /** The list being filled. */
    public static Container attack(Dispatcher dispatcher) {
        return dispatcher.list;
    }

    /** Asks for the next page unless one is already coming or none remain. */
    public void becomeGuardian() {
        if (loading || endReached) return;
        loading = true;
        loader.load(this, loaded, PAGE);
    }

    /** Posted form of becomeGuardian: asks for the next page. */
    public static void dispatchFreeTravel(Dispatcher dispatcher) {
        dispatcher.becomeGuardian();
    }

    /** Starts over: forgets the pages loaded so far and asks for the first one again. */
    public void playGuardianRole() {
        if (loading) return;
        loaded = 0;
        endReached = false;
        becomeGuardian();
    }

    /** A page of count rows arrived (already added to the adapter); last marks the end. */
    public void onPageLoaded(int count, boolean last) {
        loading = false;
        loaded += count;
        endReached = last || count == 0;
    }
}
