package org.telegram.ui;

import java.util.ArrayList;

/** A poll's voters as loaded so far: the users who picked each answer, by answer index. */
public class UrlHolder {
    /** A link to a public message, as the chat screen reads it. */
    public static final java.util.regex.Pattern publicMsgUrlPattern = I1.publicMsgUrlPattern;

    public final ArrayList<ArrayList<Object>> voters = new ArrayList<>();
    /** The account whose connection this screen's requests go through. */
    public int currentAccount;

    public org.telegram.tgnet.ConnectionsManager getApi() {
        return org.telegram.tgnet.ConnectionsManager.getInstance(currentAccount);
    }

    public ArrayList<Object> votersOf(int answer) {
        while (voters.size() <= answer) {
            voters.add(new ArrayList<>());
        }
        return voters.get(answer);
    }
}
