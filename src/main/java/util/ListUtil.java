package util;

import java.util.List;

public final class ListUtil {

    /** The element index places from the end (1: the last), or null when the list is shorter. */
    public static Object getReversedElement(List list, int index) {
        int i = list.size() - index;
        return i >= 0 && i < list.size() ? list.get(i) : null;
    }
}
