/*
 * Drives ActionTask in two modes against real storage and a launched LaunchActivity. Mode 13
 * receives a dialog id and a StoryCommand.BattleUnit over the account's MessagesStorage; the
 * stories table is then counted per dialog. Mode 12 receives a negative chat id and a
 * ChatFragment2; the activity's fragment stack is then inspected for the StatisticActivity it
 * pushes.
 */
package app.messages.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.StatisticActivity;

import java.util.ArrayList;

import app.anim.ChatFragment2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/** ActionTask's stories clean-up (mode 13) and boosts screen opener (mode 12). */
@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {

    /**
     * COUNT(*) returns exactly one row, so moveToNext lands on it and column 0 holds the count.
     */
    private static int stories(MessagesStorage storage, long dialog) {
        try (Cursor c = storage.database.db.rawQuery("SELECT COUNT(*) FROM stories WHERE dialog_id = " + dialog, null)) {
            c.moveToNext();
            return c.getInt(0);
        }
    }

    /** Only the given dialog's stories go; a negative (channel) id goes into the SQL as is. */
    @Test
    public void storiesCleanUpDeletesOnlyThatDialog() {
        MessagesStorage storage = MessagesStorage.getInstance(0);
        for (long dialog : new long[]{-1001, -1002}) {
            for (int id = 1; id <= 2; id++) {
                // Two stories each for two channel dialogs. REPLACE overwrites any row that
                // clashes with a unique key, so filling the same rows again cannot fail.
                storage.database.db.execSQL("REPLACE INTO stories VALUES(?, ?, NULL, NULL)", new Object[]{dialog, id});
            }
        }
        new ActionTask(13, -1001, new StoryCommand.BattleUnit(storage)).run();
        assertEquals(0, stories(storage, -1001));
        assertEquals(2, stories(storage, -1002));
    }

    /** The opener shows boosts statistics for chat -time over the current screen, and nothing without one. */
    @Test
    public void boostsOpenOverTheCurrentScreen() {
        TLRPC.TL_channel chat = new TLRPC.TL_channel();
        chat.id = 4242;
        chat.megagroup = true;
        ArrayList<TLRPC.Chat> chats = new ArrayList<>();
        chats.add(chat);
        // The opener reads this chat from the account holder; megagroup set here shows up later as
        // isMegagroup on the screen it opens.
        AccountHolder.getInstance(0).putChats(chats);

        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        new ActionTask(12, -4242, new ChatFragment2(0)).run();
        // With an empty stack there is no current screen, so the task opens nothing.
        assertTrue(activity.actionBarLayout.fragmentsStack.isEmpty());

        BaseFragment current = new BaseFragment();
        activity.actionBarLayout.presentFragment(current, false);
        // Dialog id -4242 becomes chatId 4242 on the opened screen.
        new ActionTask(12, -4242, new ChatFragment2(0)).run();
        ArrayList<BaseFragment> stack = activity.actionBarLayout.fragmentsStack;
        assertEquals(2, stack.size());
        StatisticActivity shown = (StatisticActivity) stack.get(1);
        assertEquals(4242, shown.chatId);
        assertTrue(shown.isMegagroup && shown.onlyBoosts);
        assertSame(activity.actionBarLayout, shown.parentLayout);
        assertFalse(activity.actionBarLayout.lastShownAtOnce);
    }
}
