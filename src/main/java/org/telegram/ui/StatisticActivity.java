package org.telegram.ui;

import android.os.Bundle;

import org.telegram.ui.ActionBar.BaseFragment;

/** A chat's statistics screen; its arguments name the chat and which part to show. */
public class StatisticActivity extends BaseFragment {
    public final long chatId;
    public final boolean isMegagroup, onlyBoosts;

    public StatisticActivity(Bundle args) {
        chatId = args.getLong("chat_id");
        isMegagroup = args.getBoolean("is_megagroup");
        onlyBoosts = args.getBoolean("only_boosts");
    }
}
