/*
 * Orders many unrelated kinds of items, and the integer mode fixed at construction picks which
 * branch of compare runs. Each branch casts both arguments to the type that mode expects and
 * compares one or a few numeric or string fields, so passing objects of another type for a mode
 * throws ClassCastException. Several branches sort in descending order by returning 1 where the
 * first value is smaller, instead of swapping the operands. Any mode outside 0 to 28, including a
 * negative one, falls through to the link ordering in the default branch.
 */
package core;

import android.view.MenuItem;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.CachedFile;
import model.ChatMessage;
import model.ReplyKey;
import model.TimedEntry;

import org.telegram.messenger.MediaController;
import org.telegram.tgnet.TLRPC;

// One comparator class for several item types; mode selects the ordering
public final class SortComparator implements Comparator {

    /**
     * Set once in the constructor and never changed, so one instance always applies the same
     * ordering; it is the value the switch in compare reads.
     */
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compareTo;
        switch (mode) {
            case 0:
                DayEntry dayEntry = (DayEntry) obj;
                DayEntry dayEntry2 = (DayEntry) obj2;
                // Ascending by code, e.g. codes 3 and 7 give -1, so 3 sorts first.
                compareTo = dayEntry.code > dayEntry2.code ? 1 : dayEntry.code < dayEntry2.code ? -1 : 0;
                break;
            case 1:
                DialogHelper helper = (DialogHelper) obj;
                DialogHelper helper2 = (DialogHelper) obj2;
                String[] z2 = MediaController.欢迎你们来我村庄然日卡玩;
                int i = helper.chat.seqNo;
                int i2 = helper2.chat.seqNo;
                long j = helper.chat.time;
                long j2 = helper2.chat.time;
                // When both sequence numbers are negative, both time branches return
                // Integer.compare(i2, i), so the order is descending, e.g. -3 before -5. Otherwise
                // both remaining branches give ascending order, e.g. 2 before 9. Whether the times
                // match does not change the result.
                if (i < 0 && i2 < 0) {
                    if (j == 0 || j != j2) {
                        compareTo = Integer.compare(i2, i);
                        break;
                    }
                    compareTo = -Integer.compare(i, i2);
                } else if (j == 0 || j != j2) {
                    compareTo = Integer.compare(i, i2);
                } else {
                    compareTo = -Integer.compare(i2, i);
                }
                break;
            case 2:
                CachedFile cachedFile = (CachedFile) obj;
                CachedFile cachedFile2 = (CachedFile) obj2;
                String[] z3 = MediaController.欢迎你们来我村庄然日卡玩;
                // Descending by timestamp2, so the newest value comes first; equal stamps return
                // 0.
                compareTo = cachedFile.timestamp2 < cachedFile2.timestamp2 ? 1 : cachedFile.timestamp2 > cachedFile2.timestamp2 ? -1 : 0;
                break;
            case 3:
                TimedEntry entry = (TimedEntry) obj;
                TimedEntry entry2 = (TimedEntry) obj2;
                Pattern z4 = MessageController.pattern;
                // Ascending by time, the same ordering as modes 4 and 7.
                compareTo = entry.time > entry2.time ? 1 : entry.time < entry2.time ? -1 : 0;
                break;
            case 4:
                TimedEntry entry3 = (TimedEntry) obj;
                TimedEntry entry4 = (TimedEntry) obj2;
                Pattern z5 = MessageController.pattern;
                compareTo = entry3.time > entry4.time ? 1 : entry3.time < entry4.time ? -1 : 0;
                break;
            case 5:
                TLRPC.TL_topPeer tLRPC$TL_topPeer3 = (TLRPC.TL_topPeer) obj;
                TLRPC.TL_topPeer tLRPC$TL_topPeer4 = (TLRPC.TL_topPeer) obj2;
                Pattern z6 = MessageController.pattern;
                // Descending by rating, so the highest-rated peer comes first; mode 6 applies the
                // same rule.
                compareTo = tLRPC$TL_topPeer3.rating > tLRPC$TL_topPeer4.rating ? -1 : tLRPC$TL_topPeer3.rating < tLRPC$TL_topPeer4.rating ? 1 : 0;
                break;
            case 6:
                TLRPC.TL_topPeer tLRPC$TL_topPeer5 = (TLRPC.TL_topPeer) obj;
                TLRPC.TL_topPeer tLRPC$TL_topPeer6 = (TLRPC.TL_topPeer) obj2;
                Pattern z7 = MessageController.pattern;
                compareTo = tLRPC$TL_topPeer5.rating > tLRPC$TL_topPeer6.rating ? -1 : tLRPC$TL_topPeer5.rating < tLRPC$TL_topPeer6.rating ? 1 : 0;
                break;
            case 7:
                TimedEntry entry5 = (TimedEntry) obj;
                TimedEntry entry6 = (TimedEntry) obj2;
                compareTo = entry5.time > entry6.time ? 1 : entry5.time < entry6.time ? -1 : 0;
                break;
            case 8:
                // longer strings first
                String text = (String) obj;
                // Lengths are never negative, so the subtraction cannot overflow. Equal lengths
                // return 0, which lets a stable sort keep their existing order.
                compareTo = ((String) obj2).length() - text.length();
                break;
            case 9:
            {
                ReplyKey replyKey3 = (ReplyKey) obj;
                ReplyKey replyKey4 = (ReplyKey) obj2;
                int z10 = Config.value;
                // The direction depends on DimenUtil.compareValues applied to the check fields;
                // modes 10 and 11 use the same call.
                compareTo = DimenUtil.compareValues(replyKey3.check, replyKey4.check);
                break;
            }
            case 10:
            {
                ReplyKey replyKey5 = (ReplyKey) obj;
                ReplyKey replyKey6 = (ReplyKey) obj2;
                int z11 = Config.value;
                compareTo = DimenUtil.compareValues(replyKey5.check, replyKey6.check);
                break;
            }
            case 11:
                ReplyKey replyKey7 = (ReplyKey) obj;
                ReplyKey replyKey8 = (ReplyKey) obj2;
                int z12 = Config.value;
                compareTo = DimenUtil.compareValues(replyKey7.check, replyKey8.check);
                break;
            case 12:
                Rank rank = (Rank) obj;
                Rank rank2 = (Rank) obj2;
                int z13 = Config.value;
                // Ascending by level; modes 13 and 15 order Rank objects the same way.
                compareTo = rank.level > rank2.level ? 1 : rank.level < rank2.level ? -1 : 0;
                break;
            case 13:
                Rank rank3 = (Rank) obj;
                Rank rank4 = (Rank) obj2;
                Category[] z14 = Category.VALUES;
                compareTo = rank3.level > rank4.level ? 1 : rank3.level < rank4.level ? -1 : 0;
                break;
            case 14:
                ChatMessage holder = (ChatMessage) obj;
                ChatMessage holder2 = (ChatMessage) obj2;
                Category[] z15 = Category.VALUES;
                int i3 = holder.seqNo;
                // Returns directly rather than through compareTo. When both sequence numbers are
                // positive the larger one comes first, e.g. 9 before 4.
                if (i3 > 0 && holder2.seqNo > 0) {
                    return i3 > holder2.seqNo ? -1 : i3 < holder2.seqNo ? 1 : 0;
                }
                // When both are negative the order is ascending, e.g. -7 before -2.
                if (i3 < 0 && holder2.seqNo < 0) {
                    return i3 < holder2.seqNo ? -1 : i3 > holder2.seqNo ? 1 : 0;
                }
                // A mixed pair, or one where either number is zero, falls back to flag in
                // descending order.
                int i4 = holder.flag;
                int i5 = holder2.flag;
                return i4 > i5 ? -1 : i4 < i5 ? 1 : 0;
            case 15:
                Rank rank5 = (Rank) obj;
                Rank rank6 = (Rank) obj2;
                Category[] z16 = Category.VALUES;
                compareTo = rank5.level > rank6.level ? 1 : rank5.level < rank6.level ? -1 : 0;
                break;
            case 16:
                EconomyHost.ItemAnimationInfo itemAnimationInfo = (EconomyHost.ItemAnimationInfo) obj;
                EconomyHost.ItemAnimationInfo itemAnimationInfo2 = (EconomyHost.ItemAnimationInfo) obj2;
                Category[] z17 = Category.VALUES;
                // Descending by flags; equal flags return 0.
                compareTo = itemAnimationInfo.flags < itemAnimationInfo2.flags ? 1 : itemAnimationInfo.flags > itemAnimationInfo2.flags ? -1 : 0;
                break;
            case 17:
                SortItem MYY = (SortItem) obj;
                SortItem MY2 = (SortItem) obj2;
                Kinds kind = Kinds.KIND;
                // Long.compare gives ascending rank without the overflow risk of subtracting two
                // longs.
                compareTo = Long.compare(MYY.rank, MY2.rank);
                break;
            case 18:
                SecretLayerHolder secretLayerHolder = (SecretLayerHolder) obj;
                SecretLayerHolder secretLayerHolder2 = (SecretLayerHolder) obj2;
                // Ascending by the flag of each holder's layer; a holder whose layer is null would
                // throw here.
                compareTo = secretLayerHolder.layer.flag > secretLayerHolder2.layer.flag ? 1 : secretLayerHolder.layer.flag < secretLayerHolder2.layer.flag ? -1 : 0;
                break;
            case 19:
                ChatMessage holder3 = (ChatMessage) obj;
                ChatMessage holder4 = (ChatMessage) obj2;
                // Relies on DimenUtil.compareValues for the direction of the rating order.
                compareTo = DimenUtil.compareValues(holder3.rating, holder4.rating);
                break;
            case 20:
                SortItem MY = (SortItem) obj;
                SortItem myChat = (SortItem) obj2;

                // the current item goes first, unpinned items after pinned ones
                SortItem myContact = Settings.current;
                // Offsets combine as follows: the current item gets -200000 when pinned or -100000
                // when not, while other items get 0 when pinned or +100000 when not. For example,
                // an unpinned item with rank 5 scores 100005 and sorts after a pinned item with
                // rank 50000.
                long l = 0;
                // Reference equality decides which item is current, not equals.
                if (myContact == MY) {
                    l = -200000L;
                }
                if (!MY.pinned) {
                    l += 100000L;
                }
                long l2 = 0;
                if (myContact == myChat) {
                    l2 = -200000L;
                }
                if (!myChat.pinned) {
                    l2 += 100000L;
                }
                // The offsets only keep the groups apart while ranks within them differ by less
                // than 100000.
                compareTo = Long.compare(MY.rank + l, myChat.rank + l2);
                break;
            case 21:
                TLRPC.TL_forumTopic forumTopic = (TLRPC.TL_forumTopic) obj;
                TLRPC.TL_forumTopic forumTopic2 = (TLRPC.TL_forumTopic) obj2;

                // The first boolean field decides first, and the item where it is true sorts
                // earlier.
                if (forumTopic.你将扮演一位名为旅行者的神秘角色 != forumTopic2.你将扮演一位名为旅行者的神秘角色) {
                    return forumTopic.你将扮演一位名为旅行者的神秘角色 ? -1 : 1;
                }
                // Next the second boolean field decides, and again true sorts first.
                if (forumTopic.在这里被神选中的人将被授予神之眼 != forumTopic2.在这里被神选中的人将被授予神之眼) {
                    return forumTopic.在这里被神选中的人将被授予神之眼 ? -1 : 1;
                }
                // When both have the second field set, the int field decides in ascending order.
                if (forumTopic.在这里被神选中的人将被授予神之眼 && forumTopic2.在这里被神选中的人将被授予神之眼) {
                    return forumTopic.导引光能之力 - forumTopic2.导引光能之力;
                }

                // Otherwise the nested object's flag decides in descending order, with a null
                // object counted as 0.
                return (forumTopic2.游戏发生在一个被称作太阳系的幻想世界 == null ? 0 : forumTopic2.游戏发生在一个被称作太阳系的幻想世界.flag)
                        - (forumTopic.游戏发生在一个被称作太阳系的幻想世界 == null ? 0 : forumTopic.游戏发生在一个被称作太阳系的幻想世界.flag);
            case 22:
                Herder.Role role = (Herder.Role) obj;
                Herder.Role role2 = (Herder.Role) obj2;

                // Descending by seqNo; ties are broken by descending rating, and 0 is returned
                // only when both fields match.
                if (role.seqNo < role2.seqNo) {
                    return 1;
                }
                if (role.seqNo > role2.seqNo) {
                    return -1;
                }
                if (role.rating < role2.rating) {
                    return 1;
                }
                if (role.rating > role2.rating) {
                    return -1;
                }
                return 0;
            case 23:
                UiHost.Animal animal = (UiHost.Animal) obj;
                UiHost.Animal animal2 = (UiHost.Animal) obj2;

                HashMap hashMap = UiHost.AnimalCache.animals;
                long j6 = animal.rating;
                long j7 = animal2.rating;
                // Ascending by rating, e.g. 10 before 20.
                return j6 > j7 ? 1 : j6 < j7 ? -1 : 0;
            case 24:
                String a = (String) obj;
                String a2 = (String) obj2;
                int key = BaseConfig.key;
                int length = a.length();
                int length2 = a2.length();
                // Descending by length, the same result as mode 8 but worked out by comparison
                // instead of subtraction; modes 25 and 26 repeat it.
                compareTo = length > length2 ? -1 : length < length2 ? 1 : 0;
                break;
            case 25:
                String a3 = (String) obj;
                String a4 = (String) obj2;
                int key2 = BaseConfig.key;
                int length5 = a3.length();
                int length6 = a4.length();
                compareTo = length5 > length6 ? -1 : length5 < length6 ? 1 : 0;
                break;
            case 26:
                String a5 = (String) obj;
                String a6 = (String) obj2;
                int key3 = BaseConfig.key;
                int length9 = a5.length();
                int length10 = a6.length();
                compareTo = length9 > length10 ? -1 : length9 < length10 ? 1 : 0;
                break;
            case 27:
                MenuItem menuItem = (MenuItem) obj;
                MenuItem menuItem2 = (MenuItem) obj2;

                ChatLinkSource.Item z21 = ChatLinkSource.SmokeRecord.current;
                // Ascending by the order value each MenuItem reports.
                return menuItem.getOrder() - menuItem2.getOrder();
            case 28:
                MenuItem menuItem3 = (MenuItem) obj;
                MenuItem menuItem4 = (MenuItem) obj2;

                // items contained in the list sort last
                List itemIds = ChatLinkSource.SmokeRecord.itemIds;
                // getItemId returns an int, which is boxed before List.contains checks it. The
                // result is -1, 0 or 1. Two items that are both inside or both outside the list
                // return 0, so a stable sort keeps their relative order.
                return (itemIds.contains(menuItem3.getItemId()) ? 1 : 0)
                        - (itemIds.contains(menuItem4.getItemId()) ? 1 : 0);
            default:
                ChatLinkSource.Link link = (ChatLinkSource.Link) obj;
                ChatLinkSource.Link link2 = (ChatLinkSource.Link) obj2;
                int defaultValue = ChatLinkSource.Defaults.value;
                // A link counts as empty when both primary and secondary are null. If the first
                // link is empty, the result is 0 when the second is also empty and -1 otherwise,
                // so empty links sort first.
                compareTo = link2.primary == null && link2.secondary == null ? 0 : -1;
                // If the first link is not empty, an empty second link yields 1, and two non-empty
                // links fall back to lexicographic order of name.
                if (link.primary != null || link.secondary != null) {
                    if (link2.primary == null && link2.secondary == null) {
                        compareTo = 1;
                    } else {
                        compareTo = link.name.compareTo(link2.name);
                    }
                }
                break;
        }
        return compareTo;
    }
}
