/*
 * Handles dialog button clicks by switching on a fixed type code given at construction, so one
 * listener class serves many dialogs. The which argument never selects the branch; only type does.
 * Depending on the code, a click dismisses the dialog, records in account preferences that the
 * MIUI lockscreen question was asked, or resets the custom quick command and quick message
 * settings.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.game.ui.ViewHolder;
import app.request.PendingRequests;
import config.Prefs;
import flags.FeatureFlags;
import org.telegram.ui.Components.AlertDialogs;
import org.telegram.ui.Components.NoticePopup;
import org.telegram.ui.Components.NoticeView;
import org.telegram.ui.PhotoViewer;
import org.telegram.ui.UrlHolder;
import quick.QuickCommands;
import app.anim.PanelView;

public final class DialogClickListener
        implements DialogInterface.OnClickListener
{
  /**
   * The value is stored unchecked; every code from 0 to 27 has its own case, and any other code
   * reaches the default branch.
   */
  public DialogClickListener(int value)
  {
    this.type = value;
  }
  // selects which dialog action this listener performs
  public final int type;
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (type) {
      default:

        ArrayList l = PendingRequests.list;
        return;
      case 0:

        which = Settings.state;return;
      case 1:
      case 2:
      case 4:
      case 10:
      case 17:
      case 20:
      case 22:
      case 23:
      case 26:
        // These codes only close the dialog and touch no other state.
        dialog.dismiss();
        return;
      case 3:

        Pattern p = UrlHolder.publicMsgUrlPattern;
        return;
      case 5:
      case 6:
      case 7:
      case 18:

        return;
      case 8:
      case 9:
        which = AlertDialogs.state;
        dialog.dismiss();
        return;
      case 11:
      case 12:
      case 13:
      case 14:

        which = ViewHolder.state;
        dialog.dismiss();
        return;
      case 15:

        which = NoticeView.state;
        dialog.dismiss();
        return;
      case 16:

        which = NoticePopup.state;
        return;
      case 19:

        // commit writes synchronously, so the flag is saved before onClick returns; the dialog is
        // not dismissed here.
        AccountHolder.getPreferences().edit().putBoolean("askedAboutMiuiLockscreen", true).commit();

        return;
      case 21:

        which = PhotoViewer.state;
        return;
      case 24:
      case 25:

        which = PanelView.state;
        dialog.dismiss();
        return;
      case 27:

        // clears the custom quick command and quick message settings
        which = QuickCommands.state;
        Prefs.remove("customQuickCommand");
        Prefs.remove("customQuickCommandDisplayName");
        boolean enabled = FeatureFlags.enabled;
        // The quick message options are set to false rather than removed, so they read back as
        // disabled instead of falling to defaults.
        Prefs.putBoolean("customQuickMessageEnabled", false);
        Prefs.putBoolean("customQuickMessageSendAsReply", false);
        return;
    }
  }
}
