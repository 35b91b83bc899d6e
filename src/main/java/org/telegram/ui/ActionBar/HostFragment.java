package org.telegram.ui.ActionBar;

import java.util.Collections;
import java.util.List;

import model.Anchor;

/** A chat screen that searches its messages: it shows the found ones page by page and scrolls to one. */
public class HostFragment extends BaseFragment {
    public List<?> searchResults = Collections.emptyList();
    public int searchCount, searchPage;
    public boolean searchEndReached;
    public Anchor scrollTarget;

    /** Shows results (count found in all), the page they reached, and scrolls to scrollTo. */
    public void showSearchResults(List<?> results, int count, int page, boolean endReached, Anchor scrollTo) {
        searchResults = results;
        searchCount = count;
        searchPage = page;
        searchEndReached = endReached;
        scrollTarget = scrollTo;
    }
}
