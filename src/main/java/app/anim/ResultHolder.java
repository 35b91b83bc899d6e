/*
 * Sorts by one of five rules chosen by kind at construction; each case casts both arguments, so
 * the compared items must be the type that kind expects.
 */
package app.anim;

import java.util.Comparator;

public final class ResultHolder implements Comparator {
    public final int kind;

    public ResultHolder(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        switch (this.kind) {
            case 0:
                HeaderView headerView = (HeaderView) obj;
                // Kind 0 puts the larger offsetY first; the difference is cast to int.
                return (int) (((HeaderView) obj2).offsetY - headerView.offsetY);
            case 1:
                return Long.compare(((Long) obj2).longValue(), ((Long) obj).longValue());
            case 2:
                String str = ((Reactions.Reaction) obj).emoji;
                // A heart scores -1 and anything else scores 0, so heart against other gives -1 -
                // 0 = -1 and hearts lead.
                int i2 = (str == null || !str.equals("❤")) ? 0 : -1;
                String str2 = ((Reactions.Reaction) obj2).emoji;
                if (str2 != null && str2.equals("❤")) {
                    i = -1;
                }
                return i2 - i;
            case 3:
                DayEntry dayEntry = (DayEntry) obj;
                DayEntry dayEntry2 = (DayEntry) obj2;
                return Integer.compare(dayEntry.rank, dayEntry2.rank);
            default:
                int i3 = Counter.value;
                // Any other kind puts longer text first: lengths 5 and 3 give 3 - 5 = -2, so the
                // 5-character first argument sorts ahead.
                return ((CharSequence) obj2).length() - ((CharSequence) obj).length();
        }
    }
}
