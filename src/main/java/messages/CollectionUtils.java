package messages;

import java.util.List;

/** List helpers of the messages code. */
public final class CollectionUtils {

    public static final class Lists {

        /** The item at index; a negative index counts from the end (-1 is the last). */
        public static Object getItem(List list, int index) {
            return list.get(index < 0 ? list.size() + index : index);
        }
    }
}
