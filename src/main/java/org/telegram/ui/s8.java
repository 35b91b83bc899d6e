package org.telegram.ui;

import android.app.Activity;

/**
 * A chat settings screen that asked for the contacts permission: it keeps the alert's answer and
 * the activity it was shown over.
 */
public class s8 {
    public boolean granted;
    public boolean askAgain;
    public boolean fromSettings;
    public Activity activity;
    /** Peers linked from this screen, and those still waiting to be. */
    public final java.util.ArrayList<Long> linkedPeers = new java.util.ArrayList<>();
    public final java.util.ArrayList<Long> pendingPeers = new java.util.ArrayList<>();

    /** Takes the answer of the permission alert shown over activity. */
    public static void 但是烟神但是CSGO(s8 screen, boolean granted, boolean askAgain, boolean fromSettings, Activity activity) {
        screen.granted = granted;
        screen.askAgain = askAgain;
        screen.fromSettings = fromSettings;
        screen.activity = activity;
    }
}
