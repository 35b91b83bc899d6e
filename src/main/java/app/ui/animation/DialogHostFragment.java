/*
 * Adapts a BaseFragment to act for an overlay (modes 0 and 1, first constructor) or a header host
 * (mode 2, second constructor); each override branches on the mode fixed at construction and casts
 * the stored state back to that host to reach its parent activity, theme holder or dismiss call.
 */
package app.ui.animation;

import android.app.Activity;
import android.app.Dialog;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.LaunchActivity;

import app.anim.SessionHost;
import app.chart.data.BanInfo;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState;

// Stand-in fragment whose fragment APIs (presenting, parent activity, dialogs,
// adapter creation) are routed to the enclosing overlay or header host.
public final class DialogHostFragment extends BaseFragment {
    public final GameState state;
    public final int mode; // 0, 1 = ActivityOverlayBase host, 2 = HeaderHost host

    public DialogHostFragment(ActivityOverlayBase dialog, int mode) {
        this.state = dialog;
        this.mode = mode;
        // Mode 1 keeps the inherited currentAccount instead of copying the overlay's.
        if (mode != 1) {
            this.currentAccount = dialog.currentAccount;
        }
    }

    public DialogHostFragment(HeaderHost hostFragment) {
        this.state = hostFragment;
        this.mode = 2;
        this.currentAccount = HeaderHost.getCurrentAccount(hostFragment);
    }

    @Override
    public boolean handleBack(BaseFragment fragment) {
        // In mode 1, back dismisses the overlay and returns false instead of running the base back
        // handling.
        if (mode == 1) {
            ((ActivityOverlayBase) state).dismiss();
            return false;
        }
        return super.handleBack(fragment);
    }

    @Override
    public Activity getParentActivity() {
        if (mode == 0) {
            return ((ActivityOverlayBase) state).parentActivity;
        }
        if (mode == 1) {
            return ((ActivityOverlayBase) state).parentActivity;
        }
        // Any mode other than 0 or 1 falls back to the global launch activity.
        return LaunchActivity.instance;
    }

    @Override
    public Dialog showDialog(Dialog dialog) {
        if (mode != 0 && mode != 2) {
            return super.showDialog(dialog);
        }
        // Modes 0 and 2 show the dialog themselves rather than through the base implementation.
        dialog.show();
        return dialog;
    }

    @Override
    public boolean isDismissable() {
        return false;
    }

    @Override
    public BanInfo createAdapter() {
        if (mode == 0) {
            // Only the last palette argument varies: 4 for mode 0, 3 for mode 1, 1 otherwise.
            return new SessionHost.ThemeColorPalette(this, ((ActivityOverlayBase) state).themeHolder, 4);
        }
        if (mode == 1) {
            return new SessionHost.ThemeColorPalette(this, ((ActivityOverlayBase) state).themeHolder, 3);
        }
        return new SessionHost.ThemeColorPalette(this, HeaderHost.getThemeHolder((HeaderHost) state), 1);
    }
}
