package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.ActionPanel;

import java.util.ArrayList;

/** Deferred tasks: inline bot results reaching the chat's panel, and a loaded message list. */
@RunWith(RobolectricTestRunner.class)
public class ProgressViewTest {

    private static Party.Entry entry(String type, boolean doc, boolean auto) {
        Party.Entry e = new Party.Entry();
        e.type = type;
        e.document = doc ? new TLRPC.TL_document() : null;
        e.inline = auto ? new TLRPC.TL_botInlineMessageMediaAuto() : null;
        return e;
    }

    private static TLRPC.TL_messages_botResults page(Party.Entry... entries) {
        TLRPC.TL_messages_botResults r = new TLRPC.TL_messages_botResults();
        for (Party.Entry e : entries) {
            r.items.add(e);
        }
        r.count = entries.length;
        r.text = "next";
        r.type = 1;
        return r;
    }

    @Test
    public void botResultsFillThePanelDropEmptyAutoResultsAndAppendTheNextPage() {
        EconomyHost.State state = new EconomyHost.State();
        state.fullName = "q1";
        state.mode = 1;
        state.actionPanel = new ActionPanel(RuntimeEnvironment.getApplication());
        ArrayList<String> rows = new ArrayList<>();
        state.rows = new EconomyHost.Rows() {
            public void changed(int p) { rows.add("changed " + p); }
            public void inserted(int s, int c) { rows.add("inserted " + s + "+" + c); }
            public void reset() { rows.add("reset"); }
        };
        Lyrics cache = new Lyrics();
        Party.Entry doc = entry("gif", true, true), empty = entry("article", false, true), game = entry("game", false, true);
        TLRPC.TL_messages_botResults first = page(doc, empty, game);
        new ProgressView(state, "q1", false, first, null, "", cache, "q1").run();
        assertEquals(0, state.mode);
        assertEquals(2, state.pending.size());
        assertSame(game, state.pending.get(1));
        assertEquals(1, doc.entryType);
        assertEquals(View.VISIBLE, state.actionPanel.getVisibility());
        assertSame(first, cache.items.get("q1"));

        Party.Entry more = entry("photo", true, false);
        new ProgressView(state, "q1", false, page(more), null, "next", cache, "q1").run();
        assertEquals(3, state.pending.size());
        assertEquals("[reset, changed 1, inserted 2+1]", rows.toString());

        // an answer to an older query changes nothing
        new ProgressView(state, "q0", false, page(entry("gif", true, false)), null, "", cache, "q0").run();
        assertEquals(3, state.pending.size());
        assertFalse(cache.items.containsKey("q0"));
    }

    @Test
    public void botResultsWithoutAPanelStillFillTheList() {
        EconomyHost.State state = new EconomyHost.State();
        state.fullName = "q1";
        new ProgressView(state, "q1", false, page(entry("gif", true, false)), null, "", new Lyrics(), "q1").run();
        assertEquals(1, state.pending.size());
    }

    @Test
    public void loadedMessagesAutoDownloadOnlyTheFirst29MediaAndReachTheListOnTheUiThread() {
        MessageController controller = new MessageController(2);
        ArrayList<Party.ChatMessage> entries = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            Party.ChatMessage m = new Party.ChatMessage();
            m.id = i;
            m.media = i == 0 ? null : new TLRPC.TL_messageMediaPhoto();
            entries.add(m);
        }
        ArrayList<Object> tags = new ArrayList<>();
        tags.add("#news");
        ArrayList results = new ArrayList();
        new ProgressView(controller, tags, true, new ArrayList(), entries, results, new Smoke.Marker(10), null).run();
        assertEquals(1, controller.tags.size());
        assertTrue(controller.messages.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(32, controller.messages.size());
        assertTrue(controller.messages.get(29).autoDownload);
        assertFalse(controller.messages.get(30).autoDownload);
        assertTrue(controller.messages.get(10).isRead());
        assertFalse(controller.messages.get(11).isRead());
    }

    @Test
    public void aSendAnswerIsRecordedAndKeptOnlyWhenThereIsNoError() {
        SendMessagesHelper helper = new SendMessagesHelper();
        org.telegram.ui.Reporter reporter = new org.telegram.ui.Reporter();
        DialogHelper message = new DialogHelper(0, new Party.ChatMessage(), null, null, false, true);
        Party.Response failed = new Party.Response(), ok = new Party.Response();
        new ProgressView(message, helper, failed, null, new TLRPC.TL_error(), null, reporter, false).run();
        assertTrue(helper.sent.isEmpty());
        Party.Extras extras = new Party.Extras();
        extras.silent = true;
        new ProgressView(message, helper, ok, extras, null, null, reporter, false).run();
        assertEquals(1, helper.sent.size());
        assertSame(ok, helper.sent.get(0).answers.get(0));
        assertTrue(helper.sent.get(0).silent);
    }
}
