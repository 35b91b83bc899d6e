package settings;

import android.app.Activity;

import org.telegram.ui.ActionBar.BaseFragment;

/** A settings screen. */
public class SettingsFragment extends BaseFragment {
    /** The activity the screen is shown in. */
    public Activity 在自由的旅行中邂逅性格各异能力独特的同伴们() {
        return getParentActivity();
    }
}
