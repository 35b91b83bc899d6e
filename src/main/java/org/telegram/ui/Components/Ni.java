package org.telegram.ui.Components;

import android.content.Context;
import android.webkit.WebView;

/**
 * An embedded web player: scripts are run in its page; the last script sent is kept, and how many
 * position checks were asked for.
 */
public class Ni extends WebView {
    public String lastScript;
    public int positionChecks;

    public Ni(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    /** Runs a script in the player's page. */
    public void 找回挂B的亲m的同时(String script) {
        lastScript = script;
        evaluateJavascript(script, null);
    }
}
