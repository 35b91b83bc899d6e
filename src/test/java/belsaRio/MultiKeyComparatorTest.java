/*
 * MultiKeyComparator picks its ordering from an int kind plus a key object. Each test sorts a
 * shuffled list with sorted() and compares the result with the expected order. Kind 0 takes a
 * measure, 1 a marker entry with the arranged names in DatabaseHolder.items, 2 an ordered id list,
 * and 3 a LoadTask plus per-account story state. Kinds 1 and 3 read static state, so those tests
 * set it up first.
 */
package belsaRio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.l8;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.anim.LoadTask;
import data.DatabaseHolder;
import data.SearchEntry;
import panels.ForumInfo;
import panels.ImageWriter;
import panels.PanelListener;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/** The list orders picked by kind: by measure, by the user's arrangement, by a peer's state. */
@RunWith(RobolectricTestRunner.class)
public class MultiKeyComparatorTest {

    @SuppressWarnings("unchecked")
    private static <T> List<T> sorted(int kind, Object key, T... items) {
        // Copies into a new ArrayList, so the sorted list does not share storage with the varargs
        // array.
        List<T> list = new ArrayList<>(Arrays.asList(items));
        list.sort(new MultiKeyComparator(kind, key));
        return list;
    }

    @Test
    public void measureSortsBiggestFirst() {
        LengthMeasurer length = item -> ((String) item).length();
        // Lengths 1, 3 and 2 come out as 3, 2, 1: the larger measure comes first.
        assertEquals(Arrays.asList("ccc", "bb", "a"), sorted(0, length, "a", "ccc", "bb"));
    }

    /** The marker first, then arranged names in their order, then the rest by priority and label. */
    @Test
    public void entriesFollowTheMarkerTheArrangementThenPriority() {
        // The arrangement is static, so it is cleared first to keep entries left by other tests
        // out.
        DatabaseHolder.items.clear();
        DatabaseHolder.items.addAll(Arrays.asList("z", "y"));
        SearchEntry marker = new SearchEntry("m", "M", 9);
        SearchEntry y = new SearchEntry("y", "Y", 5), z = new SearchEntry("z", "Z", 5);
        SearchEntry lowB = new SearchEntry("b", "B", 1), lowA = new SearchEntry("a", "A", 1), high = new SearchEntry("h", "H", 3);
        // Trace: the marker comes first; z then y follow the arranged order; lowA and lowB tie at
        // priority 1 and go by label, A before B; high, priority 3, comes last.
        assertEquals(Arrays.asList(marker, z, y, lowA, lowB, high), sorted(1, marker, high, lowB, y, marker, lowA, z));
    }

    private static TLRPC.TL_messages_stickerSet set(long id, String title) {
        TLRPC.TL_messages_stickerSet s = new TLRPC.TL_messages_stickerSet();
        // The inner set record, held in the field 你说得对, carries the id and title the comparator
        // reads.
        s.你说得对 = new TLRPC.TL_stickerSet();
        s.你说得对.id = id;
        s.你说得对.title = title;
        return s;
    }

    /** Arranged sticker sets keep their order ahead of the rest, which go by title. */
    @Test
    public void stickerSetsFollowTheArrangement() {
        l8 list = new l8();
        list.order.addAll(Arrays.asList(3L, 1L));
        TLRPC.TL_messages_stickerSet one = set(1, "b"), two = set(2, "z"), three = set(3, "c"), four = set(4, "a");
        // Ids 3 then 1 follow the order list; the other two follow by title, a (id 4) before z (id
        // 2).
        assertEquals(Arrays.asList(three, one, four, two), sorted(2, list, one, two, three, four));
    }

    /** Loading chats first, then chats with kept items, users, unseen stories, newest pending priority. */
    @Test
    public void peersSortByTheirLoadAndStoryState() {
        int account = 13;
        LoadTask task = new LoadTask(account);
        PanelListener loading = new PanelListener(-1301), kept = new PanelListener(-1302), user = new PanelListener(1303);
        PanelListener unseen = new PanelListener(-1304), busy = new PanelListener(-1305), idle = new PanelListener(-1306);
        task.items.add(new LoadTask.Progress(-1301));
        task.cache.items.put(-1302L, new ArrayList<>(Arrays.asList("x")));
        ImageWriter stories = new ImageWriter();
        stories.flag = true;
        AccountHolder.getSlot(account).peerStories.put(-1304L, stories);
        busy.pending.add(new ForumInfo(1));
        busy.pending.add(new ForumInfo(7));
        idle.pending.add(new ForumInfo(3));
        // Trace: -1301 has a load in progress, -1302 has a cached item, 1303 is the only positive
        // id, and -1304 has flagged stories. Of the two with pending work, busy comes before idle:
        // its pending priorities 1 and 7 end on 7, which beats idle's 3.
        assertEquals(Arrays.asList(loading, kept, user, unseen, busy, idle),
                sorted(3, task, idle, busy, unseen, user, kept, loading));
    }
}
