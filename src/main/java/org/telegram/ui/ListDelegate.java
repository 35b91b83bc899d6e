package org.telegram.ui;

import java.util.ArrayList;

/** Receives the items chosen in a list, with the index they were chosen at. */
public interface ListDelegate {
    void showList(int index, ArrayList selection);
}
