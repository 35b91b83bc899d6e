package org.telegram.ui.Components;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.UrlHolder;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Guardian;

/** A poll's voters list: how many answers still wait for their voters, and whether all came. */
public class UserCellProperty {
    /** A user cell's fade: its alpha, for animators. */
    public static final android.util.Property<android.view.View, Float> USER_CELL_PROPERTY = new android.util.FloatProperty<android.view.View>("userCellAlpha") {
        @Override
        public void setValue(android.view.View view, float value) {
            view.setAlpha(value);
        }

        @Override
        public Float get(android.view.View view) {
            return view.getAlpha();
        }
    };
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
