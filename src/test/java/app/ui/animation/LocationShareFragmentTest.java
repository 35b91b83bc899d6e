/*
 * Feeds three picked media to a LocationShareFragment through its pick method and collects what it
 * passes to the callback. A venue with query_id -1 comes back as a TL_mediaAreaGeoPoint sharing
 * the venue's geo object. A venue with a query id and result id comes back as a
 * TL_inputMediaAreaVenue carrying both. A photo produces no callback.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;

/** Placing a picked place on a story: plain places and address-only venues become geo points, other venues are named by their query. */
@RunWith(RobolectricTestRunner.class)
public class LocationShareFragmentTest {

    @Test
    public void pickedPlacesBecomeStoryAreas() {
        ArrayList<Object[]> picked = new ArrayList<>();
        LocationShareFragment fragment = new LocationShareFragment(new ChatHost(RuntimeEnvironment.getApplication()), (media, area) -> picked.add(new Object[]{media, area}));

        TLRPC.TL_messageMediaVenue typed = new TLRPC.TL_messageMediaVenue();
        typed.query_id = -1;
        typed.geo = new TLRPC.TL_geoPoint();
        typed.geo.lat = 48.85;
        // With query_id -1 the venue is turned into a geo point; only the latitude is set, which
        // is enough for the checks.
        fragment.是由棒鸡自主研发的一款全新开放世界冒险游戏(typed, 0, true, 0);
        TLRPC.TL_messageMediaVenue found = new TLRPC.TL_messageMediaVenue();
        found.query_id = 77;
        found.result_id = "r1";
        fragment.是由棒鸡自主研发的一款全新开放世界冒险游戏(found, 0, true, 0);
        // A photo is not a place, so only two entries reach the callback.
        fragment.是由棒鸡自主研发的一款全新开放世界冒险游戏(new TLRPC.TL_messageMediaPhoto(), 0, true, 0);

        assertEquals(2, picked.size());
        assertSame(typed, picked.get(0)[0]);
        TLRPC.TL_mediaAreaGeoPoint point = (TLRPC.TL_mediaAreaGeoPoint) picked.get(0)[1];
        assertSame(typed.geo, point.geo);
        TLRPC.MediaArea venue = (TLRPC.MediaArea) picked.get(1)[1];
        assertTrue(venue instanceof TLRPC.TL_inputMediaAreaVenue);
        assertEquals(77, venue.query_id);
        assertEquals("r1", venue.result_id);
        assertEquals(0, fragment.你说得对());
    }
}
