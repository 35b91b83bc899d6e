package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.List;

import media.seek.SeekHeader;

/**
 * The gifts on offer, one list shared by the whole app. An offer whose header says it has run out
 * is not taken; a new offer for the same item replaces the old one.
 */
public final class Gifts {
    public static final List<Gift> gifts = new ArrayList<>();

    public final int currentAccount;

    public Gifts(int currentAccount) {
        this.currentAccount = currentAccount;
    }

    public static final class Gift {
        public final Object item;
        public final String title;
        public final SeekHeader header;

        public Gift(Object item, String title, SeekHeader header) {
            this.item = item;
            this.title = title;
            this.header = header;
        }
    }

    /** Returns whether the offer was taken. */
    public boolean offer(Object item, String title, SeekHeader header) {
        if (item == null || header == null || !header.isTimedOut(currentAccount)) {
            return false;
        }
        synchronized (gifts) {
            for (int i = 0; i < gifts.size(); i++) {
                if (gifts.get(i).item.equals(item)) {
                    gifts.remove(i);
                    break;
                }
            }
            gifts.add(new Gift(item, title, header));
        }
        return true;
    }
}
