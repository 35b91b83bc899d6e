package org.telegram.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.ui.ActionBar.BaseFragment;

import app.chart.data.PopupDialog;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/**
 * The screen a message link opens: it looks the message up in storage, offers a choice when the
 * link fits several chats, and hands over to the chat's screen once resolved.
 */
public class LinkActivity extends BaseFragment {
    /** A public message link: host, channel username, message id. */
    public static final Pattern publicMsgUrlPattern = Pattern.compile("^https?://[^/]+/([a-zA-Z][a-zA-Z0-9_]{3,31})/(\\d+)/?$");

    /** The link's message is in storage (set by run). */
    public volatile boolean messageFound;
    /** A choice dialog is open. */
    public boolean choicePending;
    /** The chat ids offered in the choice dialog, and the one picked (0 while none). */
    public final ArrayList<Long> choices = new ArrayList<>();
    public long chosenDialogId;

    /** Shows the link's choice dialog as the screen's dialog. */
    public void displayDialog(PopupDialog dialog) {
        choicePending = showDialog(dialog) != null;
    }

    /** Looks message id messageId up in storage (on the caller's thread) and counts latch down. */
    public static void run(LinkActivity activity, MessagesStorage storage, int messageId, CountDownLatch latch) {
        SQLiteCursor cursor = null;
        try {
            cursor = storage.database.queryFinalized("SELECT mid FROM messages_v2 WHERE mid = ?", messageId);
            activity.messageFound = cursor.next();
        } catch (Exception e) {
            storage.checkSQLException(e, true);
        } finally {
            if (cursor != null) {
                cursor.dispose();
            }
            latch.countDown();
        }
    }

    /**
     * Offers the chats (dialogIds) the link may mean, by title; picking one keeps it as chosen.
     * A single chat is chosen without asking; selected tells the first shown row.
     */
    public static void showDialog(LinkActivity activity, ArrayList titles, ArrayList dialogIds, int selected) {
        activity.choices.clear();
        for (Object id : dialogIds) {
            activity.choices.add(((Number) id).longValue());
        }
        if (activity.choices.size() == 1) {
            activity.chosenDialogId = activity.choices.get(0);
            return;
        }
        Activity parent = activity.getParentActivity();
        if (parent == null || activity.choices.isEmpty()) {
            return;
        }
        PopupDialog dialog = new PopupDialog(parent, titles);
        dialog.onChoice = index -> activity.chosenDialogId = activity.choices.get(index);
        if (selected >= 0 && selected < dialog.list.getChildCount()) {
            dialog.list.getChildAt(selected).setSelected(true);
        }
        activity.displayDialog(dialog);
    }

    /**
     * The link is resolved: unless it was cancelled (done[0]), this screen hands over to target
     * once; done[0] is set so a late second reply does nothing.
     */
    public static void update(LinkActivity activity, boolean[] done, int requestId, LinkActivity target) {
        if (done[0]) {
            return;
        }
        done[0] = true;
        if (activity.parentLayout != null && target != null) {
            activity.parentLayout.presentFragment(target, false);
        }
    }
}
