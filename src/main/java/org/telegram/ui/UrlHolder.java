package org.telegram.ui;

import java.util.ArrayList;

/** A poll's voters as loaded so far: the users who picked each answer, by answer index. */
public class UrlHolder {
    /** A link to a public message, as the chat screen reads it. */
    public static final java.util.regex.Pattern publicMsgUrlPattern = I1.publicMsgUrlPattern;

    public final ArrayList<ArrayList<Object>> voters = new ArrayList<>();
    /** The account whose connection this screen's requests go through. */
    public int currentAccount;
    /** The frame the screen's sheets are laid in, its theme, and the hint its info button shows. */
    public final android.widget.FrameLayout container;
    public app.chart.data.BanInfo themeDelegate;
    public CharSequence hint;
    /** Set while the screen waits on a request; the last item picked in its list sheet. */
    public boolean busy;
    public Object picked;

    public UrlHolder(android.content.Context context) {
        container = new android.widget.FrameLayout(context);
    }

    public android.widget.FrameLayout getLayoutContainer() {
        return container;
    }

    /** Whether the screen has a navigation bar at its bottom edge. */
    public boolean hasNavBar() {
        android.view.WindowInsets insets = container.getRootWindowInsets();
        return insets != null && insets.getStableInsetBottom() > 0;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void show(app.chart.data.SheetBase sheet) {
        sheet.attachTo(container);
    }

    public static void showHint(UrlHolder screen, android.content.Context context) {
        if (screen.hint != null) {
            android.widget.Toast.makeText(context, screen.hint, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Tells, in a short notice, the text of the message tapped. */
    public static void showNotice(UrlHolder screen, whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil message) {
        if (message.messageOwner != null && message.messageOwner.message != null) {
            android.widget.Toast.makeText(screen.container.getContext(), message.messageOwner.message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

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
