package app.request;

import android.content.Context;

import org.telegram.tgnet.TLRPC;

import app.model.ChannelChat;

/**
 * Shows the news-channel join prompt for a resolved chat.
 */
public final class ValueMapper {

    public static void show(Context context, int account, TLRPC.Chat chat) {
        PeerChatRouter.promptJoin(context, account, new ChannelChat(chat));
    }
}
