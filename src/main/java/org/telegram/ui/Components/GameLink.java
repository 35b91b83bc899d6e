package org.telegram.ui.Components;

import org.telegram.ui.ChatTarget;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ActionBar.GameHolder;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Guardian;

/** Kind 5: opens a game shared by user in the target chat: the launcher shows that chat and the holder keeps the game. */
public final class GameLink implements Runnable {
    public final LaunchActivity activity;
    public final ChatTarget target;
    public final GameHolder holder;
    public final Guardian.Track user;
    public final String query;
    public final int kind;

    public GameLink(LaunchActivity activity, ChatTarget target, GameHolder holder, Guardian.Track user, String query, int kind) {
        this.activity = activity;
        this.target = target;
        this.holder = holder;
        this.user = user;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.shownDialogId = target.dialogId;
        holder.user = user;
        holder.query = query;
    }
}
