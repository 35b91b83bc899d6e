package org.telegram.ui.Components;

import android.view.View;

import org.telegram.ui.UrlHolder;

/** Fades a loading cover out; once gone the screen under it is no longer busy. */
public class Fader {
    public final View cover;

    public Fader(View cover) {
        this.cover = cover;
    }

    public static void fade(Fader fader, UrlHolder screen) {
        fader.cover.animate().alpha(0f).setDuration(200).withEndAction(() -> {
            fader.cover.setVisibility(View.GONE);
            screen.setBusy(false);
        }).start();
    }
}
