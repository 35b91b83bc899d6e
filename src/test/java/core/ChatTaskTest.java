/*
 * Drives three ChatTask constructors and checks what each leaves behind: sticker-set lists on a
 * MessageController, the history list of a ChatFragment, and the fields of a ChatScreen. Before
 * each test the server is reset and account 8 is logged in. The archive test checks state both
 * before and after Network.flush, so the reload it expects only lands once queued requests are
 * answered.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.ActionBarItem;
import org.telegram.ui.ChatScreen;

import java.util.ArrayList;
import java.util.List;

import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ChatFragment;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DialogsLoader;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessageController;
import testing.Network;

/** The deferred chat tasks: an install's archive answer, recent stickers, opening a chat screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatTaskTest {
    /**
     * Account index passed to every per-account getInstance call here and to the server login.
     */
    private static final int ACCOUNT = 8;
    private MessagingServer server;

    @Before
    public void setUp() {
        // Runs before each test, so each test starts from the server returned by reset with only
        // user 81 added.
        server = MessagingServer.reset();
        server.addUser(81, "Me", "me81", "8100");
        server.login(ACCOUNT, 81);
    }

    /** Archived sets leave the installed list, which is then reloaded from the server. */
    @Test
    public void archiveAnswerDropsSetsAndReloads() throws Exception {
        TLRPC.TL_document doc = new TLRPC.TL_document();
        doc.id = 8010;
        server.addStickerSet(801, "Owls", "Owls", new ArrayList<>(List.of(doc)));
        TLRPC.TL_inputStickerSetShortName input = new TLRPC.TL_inputStickerSetShortName();
        input.short_name = "owls";
        TLRPC.TL_messages_installStickerSet install = new TLRPC.TL_messages_installStickerSet();
        install.stickerset = input;
        // Registers the server's answer to installing the set named owls; the reload after the
        // archive answer is expected to bring set 801 into installedSets.
        server.answer(ACCOUNT, install);

        MessageController controller = MessageController.getInstance(ACCOUNT);
        TLRPC.TL_stickerSet old = new TLRPC.TL_stickerSet();
        old.id = 802;
        // Key 3 is the type passed as the last ChatTask argument below, and set 802 is the one the
        // archive answer names, so it is the entry that must leave this list.
        controller.installedSets.put(3, new ArrayList<>(List.of(old)));
        TLRPC.TL_messages_stickerSetInstallResultArchive archive = new TLRPC.TL_messages_stickerSetInstallResultArchive();
        TLRPC.TL_stickerSetFullCovered covered = new TLRPC.TL_stickerSetFullCovered();
        covered.set = old;
        archive.sets.add(covered);

        // run is called directly on the test thread, and the assertions right after it rely on the
        // removal and archiving being done by the time it returns.
        new ChatTask(DialogsLoader.getInstance(ACCOUNT), 1, archive, new ActionBarItem(), false, 3).run();
        assertTrue(controller.installedSets.get(3).isEmpty());
        // The very same covered object, not an equal one, is expected at the tail of archivedSets.
        assertSame(covered, controller.archivedSets.get(controller.archivedSets.size() - 1));
        Network.flush(ACCOUNT);
        assertEquals(801, controller.installedSets.get(3).get(0).id);
    }

    /** Recent stickers go in front without repeats and are capped. */
    @Test
    public void recentStickersAreMergedAndCapped() {
        ChatFragment panel = new ChatFragment(ACCOUNT);
        panel.history.add("b");
        panel.history.add("c");
        // Worked case: history [b, c] plus incoming [a, c, d] placed in front without repeating c
        // gives [a, c, d, b]; the expected result keeps only three entries, so b is cut off.
        new ChatTask(panel, false, new ArrayList<>(List.of("a", "c", "d")), new ArrayList<>(), 3, 0).run();
        assertEquals(List.of("a", "c", "d"), panel.history);
    }

    /** Opening a chat screen keeps its position and parent and makes its view. */
    @Test
    public void chatScreenOpensAtPosition() {
        ChatScreen screen = new ChatScreen();
        ActionBarItem parent = new ActionBarItem();
        // The application context is passed so the screen can build fragmentView; 42 and true are
        // expected back as scrollPosition and keyboardVisible.
        new ChatTask(screen, 42, RuntimeEnvironment.getApplication(), 1, true, parent).run();
        assertEquals(42, screen.scrollPosition);
        assertSame(parent, screen.parentScreen);
        assertTrue(screen.keyboardVisible);
        assertTrue(screen.fragmentView != null);
    }
}
