package org.telegram.ui;

import android.content.SharedPreferences;

import org.telegram.ui.ActionBar.BaseFragment;

/** A settings screen showing whether stories are hidden from the chat list, as the saved settings say. */
public class uC extends BaseFragment {
    public boolean storiesHidden;

    /** Re-reads the setting from the saved preferences. */
    public static void 臭要饭的别挡我财路啦啦啦啦啦(uC screen, SharedPreferences preferences) {
        screen.storiesHidden = preferences.getBoolean("hideStories", false);
    }
}
