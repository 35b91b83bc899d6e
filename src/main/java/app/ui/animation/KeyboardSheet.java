package app.ui.animation;

import android.content.Context;

import widgets.Anchor;
import widgets.HeaderHost;

/**
 * A sheet with a text input. Unless shouldLimitLines() says otherwise, edits that take the input
 * past Anchor.maxLines lines are undone.
 */
public class KeyboardSheet {

    public final Context context;

    public final Anchor anchor;

    /** The account the sheet was opened for. */
    public final int currentAccount = whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2.currentAccount;

    public KeyboardSheet(Context context, Anchor anchor) {
        this.context = context;
        this.anchor = anchor;
        if (anchor != null && shouldLimitLines()) {
            anchor.editText.addTextChangedListener(new HeaderHost(anchor));
        }
    }

    /** The sheet's account, under the names its callers use for its controller, cache and storage. */
    public static int wrap(KeyboardSheet sheet) {
        return sheet.currentAccount;
    }

    public static int wrapSheet(KeyboardSheet sheet) {
        return sheet.currentAccount;
    }

    public static int open(KeyboardSheet sheet) {
        return sheet.currentAccount;
    }

    public static int storageOf(KeyboardSheet sheet) {
        return sheet.currentAccount;
    }

    /** The most items the sheet shows. */
    public static int maxCount = 10;
    public int count;

    /** Shows count items, at most maxCount. */
    public void update(int count) {
        this.count = Math.max(0, Math.min(count, maxCount));
    }

    public boolean shouldLimitLines() {
        return true;
    }

    /** Told what was picked in the sheet. */
    public whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ViewHelper helper;
    public boolean dismissed;

    /** Closes the sheet: its input gives up focus. */
    public void dismiss() {
        dismissed = true;
        if (anchor != null) {
            anchor.editText.clearFocus();
        }
    }
}
