package app.request;

import android.app.AlertDialog;
import android.content.Context;

import top.qwq2333.nullgram.R;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import app.model.ChannelChat;

/**
 * The prompt to join the news channel, and where it sends the user.
 */
public final class PeerChatRouter {
    /** The news channel's username. */
    public static String channelName = "ExampleNewsFeed";

    public static void promptJoin(Context context, int account, ChannelChat chat) {
        showPrompt(context, account, chat, 0);
    }

    /** Asks to join chat; the join button joins it and opens the channel which picks. */
    public static void showPrompt(Context context, int account, ChannelChat chat, int which) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.ChannelJoinTitle)
                .setMessage(R.string.ChannelJoinText)
                .setPositiveButton(R.string.ChannelJoin, new ChannelJoinListener(AccountHolder.getInstance(account), chat, AccountHolder2.getInstance(account), context, which))
                .setNegativeButton(R.string.Cancel, null)
                .show();
    }
}
