package org.telegram.ui.Components;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.UrlHolder;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Guardian;

/** A poll's voters list: how many answers still wait for their voters, and whether all came. */
public class UserCellProperty {
    public boolean loaded;

    /**
     * Voters of answer index arrived (users, or null on failure): they go to holder under index and
     * the shared count of waiting answers (answers[0]) drops; the last one marks the list loaded.
     */
    public static void onVotersLoaded(UserCellProperty property, Integer[] answers, int index, Guardian.Companion response, UrlHolder holder,
            ArrayList users, TLRPC.TL_pollAnswerVoters voters) {
        if (response != null && users != null) {
            holder.votersOf(index).addAll(users);
        }
        answers[0] = answers[0] - 1;
        if (answers[0] <= 0) {
            property.loaded = true;
        }
    }
}
