/*
 * Exercises the two orderings CanvasView provides, chosen by its constructor arguments. Given
 * lists of recent and favourite entries, it orders search hits; given a PeerId of known ids and a
 * list of ids, it orders peers. Each test feeds in a scrambled list and compares the sorted result
 * with one fixed order.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.collection.PeerId;
import app.peers.Entry;
import app.peers.Friend;
import app.peers.ImageWriter;
import app.peers.ResultHolder;
import app.peers.ShadowHolder;

/** Sorting search hits (playable first, then recent, then favourites) and peers (known first, then by list). */
@RunWith(RobolectricTestRunner.class)
public class CanvasViewTest {

    @Test
    public void hitsSortPlayableFirstThenRecentThenFavourite() {
        // Only video has its third argument true, and it ends up first, ahead of the recent entry.
        Entry plain = new Entry(1, false, false), fav = new Entry(2, false, false);
        Entry recent = new Entry(3, false, false), video = new Entry(4, false, true), none = new Entry(5, false, false);
        ArrayList<Entry> recents = new ArrayList<>(Arrays.asList(new Entry(9, false, false), recent));
        ArrayList<Entry> favourites = new ArrayList<>(Arrays.asList(fav, plain));
        ResultHolder a = new ResultHolder(none), b = new ResultHolder(plain), c = new ResultHolder(fav);
        ResultHolder d = new ResultHolder(recent), e = new ResultHolder(video);
        List<ResultHolder> hits = new ArrayList<>(Arrays.asList(a, b, c, d, e));
        hits.sort(new CanvasView(recents, favourites));
        // Expected order: video first, then recent (found in recents), then fav and plain in the
        // order favourites lists them, and finally none, which is in no list.
        assertEquals(Arrays.asList(e, d, c, b, a), hits);
    }

    @Test
    public void peersSortKnownFirstThenByOrderListThenUnlisted() {
        PeerId<Object> known = new PeerId<>();
        // The known map holds -20 for chat 20, and that entry alone puts chat20 ahead of all
        // users.
        known.put(-20L, "chat");
        Friend user5 = new ImageWriter(5), user6 = new ImageWriter(6), user7 = new ImageWriter(7), chat20 = new ShadowHolder(20);
        ArrayList<Long> order = new ArrayList<>(Arrays.asList(6L, 5L));
        List<Friend> peers = new ArrayList<>(Arrays.asList(user7, user5, user6, chat20));
        peers.sort(new CanvasView(known, order));
        // chat20 is known, so it leads; users 6 and 5 follow the order list [6, 5]; user 7, which
        // is in neither, comes last.
        assertEquals(Arrays.asList(chat20, user6, user5, user7), peers);
    }
}
