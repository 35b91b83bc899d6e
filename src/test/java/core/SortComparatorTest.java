package core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Ordering chats, messages, topics and text through the shared comparator. */
@RunWith(RobolectricTestRunner.class)
public class SortComparatorTest {

    /** The user's own chat leads, pinned chats follow by rank, then the unpinned ones. */
    @Test
    public void chatsSortOwnChatFirstThenPinned() {
        SortItem own = new SortItem(7, false);
        SortItem pinnedLate = new SortItem(4, true);
        SortItem pinnedEarly = new SortItem(1, true);
        SortItem plain = new SortItem(0, false);
        Settings.current = own;
        List<SortItem> list = new ArrayList<>(Arrays.asList(plain, pinnedLate, own, pinnedEarly));
        list.sort(new SortComparator(20));
        assertEquals(Arrays.asList(own, pinnedEarly, pinnedLate, plain), list);
    }

    /** Positive order numbers descend, negative ones ascend, mixed pairs go by flag. */
    @Test
    public void messagesBySignedOrderNumberThenFlag() {
        TLRPC.TL_message a = message(9, 0), b = message(4, 0), c = message(-7, 0), d = message(-2, 0);
        SortComparator cmp = new SortComparator(14);
        assertEquals(-1, cmp.compare(a, b));
        assertEquals(-1, cmp.compare(c, d));
        assertEquals(1, cmp.compare(message(3, 1), message(-3, 2)));
        assertEquals(0, cmp.compare(message(0, 5), message(0, 5)));
    }

    /** Pinned topics lead, then closed ones by their order, then by notify flag, highest first. */
    @Test
    public void topicsPinnedThenClosedThenNotifyFlag() {
        TLRPC.TL_forumTopic pinned = topic(true, false, 0, null);
        TLRPC.TL_forumTopic closed1 = topic(false, true, 1, null);
        TLRPC.TL_forumTopic closed2 = topic(false, true, 2, null);
        TLRPC.TL_forumTopic loud = topic(false, false, 0, 3);
        TLRPC.TL_forumTopic quiet = topic(false, false, 0, null);
        List<TLRPC.TL_forumTopic> list = new ArrayList<>(Arrays.asList(quiet, closed2, loud, pinned, closed1));
        list.sort(new SortComparator(21));
        assertEquals(Arrays.asList(pinned, closed1, closed2, loud, quiet), list);
    }

    /** Longer text first; both text modes agree, and equal lengths tie. */
    @Test
    public void textLongestFirst() {
        List<String> list = new ArrayList<>(Arrays.asList("ab", "abcd", "a"));
        list.sort(new SortComparator(8));
        assertEquals(Arrays.asList("abcd", "ab", "a"), list);
        assertEquals(0, new SortComparator(24).compare("xy", "ab"));
        assertEquals(1, new SortComparator(25).compare("x", "ab"));
    }

    /** Links with neither target come first; the rest go by name. */
    @Test
    public void linksWithoutTargetFirstThenByName() {
        ChatLinkSource.Link bare = new ChatLinkSource.Link("z", null, null);
        ChatLinkSource.Link b = new ChatLinkSource.Link("b", "chat", null);
        ChatLinkSource.Link a = new ChatLinkSource.Link("a", null, "user");
        List<ChatLinkSource.Link> list = new ArrayList<>(Arrays.asList(b, bare, a));
        list.sort(new SortComparator(99));
        assertEquals(Arrays.asList(bare, a, b), list);
    }

    private static TLRPC.TL_message message(int seqNo, int flag) {
        TLRPC.TL_message m = new TLRPC.TL_message();
        m.seqNo = seqNo;
        m.flag = flag;
        return m;
    }

    private static TLRPC.TL_forumTopic topic(boolean pinned, boolean closed, int order, Integer notifyFlag) {
        TLRPC.TL_forumTopic t = new TLRPC.TL_forumTopic();
        t.你将扮演一位名为旅行者的神秘角色 = pinned;
        t.在这里被神选中的人将被授予神之眼 = closed;
        t.导引光能之力 = order;
        if (notifyFlag != null) {
            t.游戏发生在一个被称作太阳系的幻想世界 = new TLRPC.TL_topicNotifySettings();
            t.游戏发生在一个被称作太阳系的幻想世界.flag = notifyFlag;
        }
        return t;
    }
}
