/*
 * Tests RequestCallback.run, which hands a request's outcome to the UI through the main looper. In
 * the first case, a reply is given with an activity and true: the shown progress dialog is
 * dismissed, its array slot is cleared, the handler's cancel listener runs, and the handler gets
 * processResultsPage(true). In the second case, no reply and an error are given with the
 * application context and false, and no dialog is present. The given uri is then opened with
 * ACTION_VIEW and the given flags, and the handler is not called.
 */
package app.request2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.List;

import app.chart.data.ActionBarBase;

/** A request's reply handed to the UI: the progress dialog closes, then the handler or the uri. */
@RunWith(RobolectricTestRunner.class)
public class RequestCallbackTest {

    /**
     * Stubs the handler's page hooks and records the usedCache flag of each processResultsPage
     * call.
     */
    static class Recorder extends CancellableHandler {
        final List<Boolean> pages = new ArrayList<>();
        @Override public void samplePage() { }
        @Override public void processResultsPage(boolean usedCache) { pages.add(usedCache); }
    }

    @Test
    public void replyClosesProgressAndReachesHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionBarBase progress = new ActionBarBase(activity);
        progress.show();
        ActionBarBase[] items = {progress};
        Recorder handler = new Recorder();
        List<String> order = new ArrayList<>();
        // The order list shows that the handler's cancel listener fires once during the run.
        handler.setOnCancelListener(() -> order.add("cancel-listener"));

        new RequestCallback(handler, items, 0, Uri.parse("https://example.org/x"), activity, true)
                .run(new TLRPC.TL_contacts_resolvedPeer(), null);
        // The callback's work is posted to the main looper, so nothing is checked until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(progress.isShowing());
        // The callback clears the slot it was given, so the array no longer refers to the
        // dismissed dialog.
        assertNull(items[0]);
        assertEquals(List.of("cancel-listener"), order);
        assertEquals(List.of(true), handler.pages);
        // When a reply is present, no activity is started for the uri.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noReplyOpensUriOutsideWithFlagsAndSkipsHandler() {
        // The application context, not an activity, is what starts the view intent here, so the
        // started activity is read from its shadow.
        Application app = RuntimeEnvironment.getApplication();
        Recorder handler = new Recorder();
        Uri uri = Uri.parse("https://example.org/y");

        // no progress dialog at all is fine too
        new RequestCallback(handler, new ActionBarBase[]{null}, Intent.FLAG_ACTIVITY_NEW_TASK, uri, app, false)
                .run(null, new TLRPC.TL_error());
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getData());
        // The flags passed to the constructor are carried onto the started intent.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(handler.pages.isEmpty());
    }
}
