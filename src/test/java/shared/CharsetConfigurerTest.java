/*
 * Exercises one class whose constructors give it very different jobs, one test per job, under
 * Robolectric. The jobs are: a process-wide lock that refuses a second taker until it is released,
 * and colour and number lookup from SAX attributes and class rules. They also cover a histogram
 * binarizer's cached bit grid, location updates delivered on the main looper until teardown, a
 * check of whether location is usable, opening and closing a weight chooser, and writing records
 * as JSON lines. The tests share only the application object; each one builds its own instances.
 */
package shared;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.android.gms.internal.clearcut.u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2;
import com.google.android.gms.location.LocationRequest;
import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.xml.sax.helpers.AttributesImpl;

import app.font.DatabaseHost;
import barcode.BitGrid;
import barcode.HistogramBinarizer;
import client.ApiClient;
import imaging.LumaSource;
import media.ChooserOption;
import records.RecordItem;
import records.RecordList;
import serialization.RecordWriter;
import support.StyleRule;
import support.ThemeHelper;

@RunWith(RobolectricTestRunner.class)
public class CharsetConfigurerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void lockIsExclusiveUntilReleased() {
        // The first acquire succeeds because nothing holds the lock yet.
        CharsetConfigurer lock = CharsetConfigurer.acquire(app);
        assertNotNull(lock);
        // A second taker in the same process is refused, not blocked.
        assertNull(CharsetConfigurer.acquire(app));
        // The lock must be released before acquiring again; otherwise the next acquire returns
        // null just as the one above did.
        lock.release();
        CharsetConfigurer again = CharsetConfigurer.acquire(app);
        assertNotNull(again);
        // Released at the end so the lock is not left held for anything else that runs in this
        // process.
        again.release();
    }

    /**
     * Builds SAX attributes from alternating name and value strings, with an empty namespace,
     * local name equal to qualified name and type CDATA. An odd count of strings throws
     * ArrayIndexOutOfBoundsException at pairs[i + 1].
     */
    private static AttributesImpl attrs(String... pairs) {
        AttributesImpl a = new AttributesImpl();
        for (int i = 0; i < pairs.length; i += 2) a.addAttribute("", pairs[i], pairs[i], "CDATA", pairs[i + 1]);
        return a;
    }

    @Test
    public void styleWinsOverClassAndAttributes() {
        // Both the inline style and the plain attribute set fill. The style value wins: "#ff0000"
        // yields Integer 0xff0000 with no alpha bits, and "blue" is ignored. "2.5" under
        // stroke-width parses to the float 2.5.
        CharsetConfigurer inline = new CharsetConfigurer(attrs("style", "fill:#ff0000; stroke-width:2.5", "fill", "blue"), new HashMap());
        assertEquals(Integer.valueOf(0xff0000), inline.getColor("fill"));
        assertEquals(2.5f, inline.getFloat("stroke-width"), 0f);
        HashMap<String, StyleRule> rules = new HashMap<>();
        // Only the class name "warn" has a rule; "other" in the class list below matches nothing
        // and is skipped.
        rules.put("warn", new StyleRule("stroke:cyan"));
        CharsetConfigurer byClass = new CharsetConfigurer(attrs("class", "warn other", "fill", "green", "opacity", "x", "stop-color", "olive"), rules);
        // Cyan comes from the "warn" class rule, because no inline style sets stroke. -16711681 is
        // 0xFF00FFFF: named colours come back opaque, unlike the bare hex form above.
        assertEquals(Integer.valueOf(-16711681), byClass.getColor("stroke"));
        // With no style or rule for fill, the plain attribute "green" applies: -16711936 is
        // 0xFF00FF00.
        assertEquals(Integer.valueOf(-16711936), byClass.getColor("fill"));
        // "olive" is not recognised as a colour, so the lookup returns null rather than throwing.
        assertNull(byClass.getColor("stop-color"));
        // -65536 is 0xFFFF0000, opaque red.
        assertEquals(Integer.valueOf(-65536), new CharsetConfigurer(attrs("fill", "red"), new HashMap()).getColor("fill"));
        // An unparsable number ("x") gives null, the same as an absent name on the next line.
        assertNull(byClass.getFloat("opacity"));
        assertNull(byClass.getFloat("missing"));
    }

    @Test
    public void binarizerSplitsDarkFromLightAndRejectsFlatImages() throws Exception {
        // A 40 by 40 luma image: columns 0 to 19 are dark (20) and columns 20 to 39 are light
        // (230), so the histogram has two clear peaks.
        byte[] pixels = new byte[40 * 40];
        for (int i = 0; i < pixels.length; i++) pixels[i] = (byte) (i % 40 < 20 ? 20 : 230);
        CharsetConfigurer c = new CharsetConfigurer(new HistogramBinarizer(new LumaSource(pixels, 40, 40, 40, 40)));
        BitGrid grid = c.decodeBitmap();
        // Dark pixels become set bits; get takes x first, so (19, 39) is the last dark column at
        // the bottom row.
        assertTrue(grid.get(0, 0) && grid.get(19, 39));
        assertFalse(grid.get(20, 0) || grid.get(39, 39));
        // A second decode returns the same grid object, so the result is computed once and cached.
        assertSame(grid, c.decodeBitmap());

        // An all-zero image has a single histogram peak, so no threshold can be found.
        CharsetConfigurer flat = new CharsetConfigurer(new HistogramBinarizer(new LumaSource(new byte[16 * 16], 16, 16, 16, 16)));
        assertEquals("", flat.toString());
        // With no threshold, decoding throws NotFoundException instead of returning an empty grid.
        assertThrows(NotFoundException.class, flat::decodeBitmap);
    }

    @Test
    public void locationUpdatesFlowUntilTornDown() {
        // Fine location permission is granted first, so the update request made by setup is not
        // refused.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        List<Location> got = new ArrayList<>();
        location.LocationHandler handler = got::add;
        CharsetConfigurer c = new CharsetConfigurer(new ApiClient(app), 0, (Object) null);
        c.setup(new ThemeHelper(new LocationRequest(1000)), handler);
        // Running the main looper lets the registration finish before the simulated fix arrives.
        ShadowLooper.idleMainLooper();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.5);
        fix.setLongitude(13.4);
        shadowOf(lm).simulateLocation(fix);
        // The fix is delivered through the main looper, so it reaches the handler only after this
        // idle.
        ShadowLooper.idleMainLooper();
        assertEquals(1, got.size());
        assertEquals(52.5, got.get(0).getLatitude(), 1e-9);

        // After teardown with the same handler, a further fix must not reach the list; the count
        // stays at 1.
        c.teardown(handler);
        ShadowLooper.idleMainLooper();
        shadowOf(lm).simulateLocation(new Location(fix));
        ShadowLooper.idleMainLooper();
        assertEquals(1, got.size());

        boolean[] usable = new boolean[2];
        CharsetConfigurer settings = new CharsetConfigurer(new u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2(app), null, 0);
        settings.run(new ThemeHelper(new LocationRequest(1000)), ok -> usable[0] = ok);
        // Location is switched off between the two checks, so the first run sees it usable and the
        // second does not.
        shadowOf(lm).setLocationEnabled(false);
        // usable[1] is preset to true, so the assertFalse below proves the callback ran and passed
        // false.
        usable[1] = true;
        settings.run(new ThemeHelper(null), ok -> usable[1] = ok);
        assertTrue(usable[0]);
        assertFalse(usable[1]);
    }

    @Test
    public void weightChooserOpensWithDefaultAndCloses() {
        DatabaseHost host = new DatabaseHost(app, new View(app));
        CharsetConfigurer c = new CharsetConfigurer(host, null, 0);
        // The first call opens the chooser with the first option as default; the second call
        // closes it again.
        c.hideChooser();
        assertTrue(DatabaseHost.isChooserShown(host));
        assertSame(ChooserOption.options.get(0), host.option);
        c.hideChooser();
        assertFalse(DatabaseHost.isChooserShown(host));

        host.setChooser(new View(app), false);
        // isNull reports false before getChooser and true after it, so the order of these three
        // lines matters.
        assertFalse(c.isNull());
        assertNull(DatabaseHost.getChooser(host));
        assertTrue(c.isNull());
        c.showChooser();
        assertTrue(host.weightChooserView.visible);
        c.clearSelection();
        assertFalse(host.weightChooserView.visible);
    }

    @Test
    public void recordsAreWrittenOneJsonLineEach() throws Exception {
        RecordList list = new RecordList();
        RecordItem item = new RecordItem("open");
        item.values.put("id", 5);
        list.items.add(item);
        list.items.add(new RecordItem("close"));
        // Each record becomes one JSON object on its own line, with "name" first and then its
        // values. Every line, including the last, ends in a newline, and a record with no values
        // holds only its name.
        assertEquals("{\"name\":\"open\",\"id\":5}\n{\"name\":\"close\"}\n", new CharsetConfigurer(list, new RecordWriter(), 0).toText());
    }
}
