package app.blur;

import android.content.Context;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.pm;

/** A settings screen whose list scrolls under a blurred header of the given height. */
public class ListHost extends BaseFragment {
    public final pm listView;

    public ListHost(pm listView, int headerHeight) {
        this.listView = listView;
        listView.blurTopPadding = headerHeight;
        listView.setPadding(0, headerHeight, 0, 0);
        listView.setClipToPadding(false);
    }

    /** The header blurs what scrolls under it unless the user turned blur off. */
    public boolean isBlurEnabled() {
        return ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE).getBoolean("blur_header", true);
    }
}
