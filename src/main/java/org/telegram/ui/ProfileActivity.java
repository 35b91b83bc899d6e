package org.telegram.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;

import org.telegram.tgnet.TLRPC;

import org.telegram.ui.ActionBar.BaseFragment;

/** A user's profile screen; its arguments name the user (user_id). */
public class ProfileActivity extends BaseFragment {
    public final long userId;

    /** preloader: the user's shared media already loaded, or null. */
    public ProfileActivity(Bundle args, Object preloader) {
        userId = args.getLong("user_id");
    }

    /**
     * A long press on row position of the profile of user id: the row's text (the username, else
     * the phone, else the id) is copied to the clipboard, with the press felt on the row.
     */
    public static void 脚叫做勾八在自由的旅行中邂逅性格各异能力独特的同伴们(ProfileActivity fragment, long id, Context context, View view, int position, float x, float y) {
        TLRPC.User user = fragment.getMessagesController().getUser(id);
        String text = user == null ? String.valueOf(id)
                : user.username != null ? "@" + user.username
                : user.phone != null ? "+" + user.phone : String.valueOf(id);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("profile", text));
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
    }
}
