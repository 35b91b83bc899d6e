package org.telegram.ui;

/** Orders members of a chat. */
public class TaskTarget {

    /** Higher roles first, then by name ignoring case. */
    public static int compareGuardians(Guardian a, Guardian b) {
        if (a.role != b.role) {
            return a.role > b.role ? -1 : 1;
        }
        String n = a.name == null ? "" : a.name;
        return n.compareToIgnoreCase(b.name == null ? "" : b.name);
    }
}
