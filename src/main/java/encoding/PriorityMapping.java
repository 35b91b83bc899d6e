/*
 * Maps VERY_LOW to 1, HIGHEST to 2 and every other priority to 0; a null priority makes the switch
 * throw NullPointerException.
 */
package encoding;

import types.Priority;

/** The stored number of each priority. */
public final class PriorityMapping {
    public static int toInt(Priority priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }
}
