package org.telegram.ui;

import java.util.ArrayList;

/** A poll's voters as loaded so far: the users who picked each answer, by answer index. */
public class UrlHolder {
    public final ArrayList<ArrayList<Object>> voters = new ArrayList<>();

    public ArrayList<Object> votersOf(int answer) {
        while (voters.size() <= answer) {
            voters.add(new ArrayList<>());
        }
        return voters.get(answer);
    }
}
