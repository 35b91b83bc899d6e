/*
 * Holds what ResolveUsernameDelegate found so the join prompt can be posted to the application
 * handler; run just hands the fields to PeerChatRouter.showPrompt.
 */
package app.request;

import android.content.Context;

import app.model.ChannelChat;

/**
 * Posted to the main thread: shows the prompt to join chat.
 */
public final class AnimationHost2 implements Runnable {
    public final int account;
    public final Context context;
    public final ChannelChat chat;
    /**
     * Passed on as showPrompt's which; the delegate passes its tag here.
     */
    public final int which;

    public AnimationHost2(int account, Context context, ChannelChat chat, int which) {
        this.account = account;
        this.context = context;
        this.chat = chat;
        this.which = which;
    }

    @Override
    public void run() {
        PeerChatRouter.showPrompt(context, account, chat, which);
    }
}
