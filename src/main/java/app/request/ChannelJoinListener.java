/*
 * Dialog click handler that asks the account object to resolve a channel for the host chat's id,
 * then opens a public t.me link in the stored context. The link is chosen by the index fixed at
 * construction, not by the button the dialog reports.
 */
package app.request;

import android.content.Context;
import android.content.DialogInterface;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import app.config.LinkOpener;
import app.model.ChannelChat;

public final class ChannelJoinListener implements DialogInterface.OnClickListener {
    /**
     * Set once in the constructor. onClick ignores both of its own arguments, so a given listener
     * opens the same link whichever button fires it.
     */
    public final int which;
    public final AccountHolder accountManager;
    public final ChannelChat host;
    public final AccountHolder2 settings;
    public final Context context;

    public ChannelJoinListener(AccountHolder accountManager, ChannelChat host, AccountHolder2 settings, Context context, int which) {
        this.which = which;
        this.accountManager = accountManager;
        this.host = host;
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface why, int who) {
        // 0 opens the fixed channel, anything else the one named in PeerChatRouter
        switch (which) {
            case 0:
                // Both branches make this same resolveChannel call before opening the link; only
                // the URL differs.
                accountManager.resolveChannel(host.which, settings.TintedDrawable(), 0, null, null, null);
                LinkOpener.openLink(context, "https://t.me/SampleNewsFeed");
                break;
            default:
                accountManager.resolveChannel(host.which, settings.TintedDrawable(), 0, null, null, null);
                LinkOpener.openLink(context, "https://t.me/" + PeerChatRouter.channelName);
        }
    }
}
