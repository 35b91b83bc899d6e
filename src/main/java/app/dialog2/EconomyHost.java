package app.dialog2;

import android.content.Context;
import android.widget.TextView;

import org.telegram.tgnet.TLRPC;

import model.ImageWriter;

/**
 * A line naming the user an @username resolves to. Until then (or when it resolves to nobody) it
 * shows the fallback text. listener is the resolve task still allowed to act on it.
 */
public class EconomyHost extends TextView {
    /** The account the username is resolved with. */
    public final int ShadowStyle;
    public Runnable listener;
    public ImageWriter writer;
    public boolean pending;
    public String label;
    public int pendingRequest;

    public EconomyHost(Context context, int account) {
        super(context);
        this.ShadowStyle = account;
        setSingleLine(true);
    }

    /** Shows the resolved user. */
    public void applyEconomy(ImageWriter user) {
        configure(true, user, label == null ? "" : "@" + label, "");
    }

    /** Shows the user's name, or text when there is none, followed by suffix; fades in if animated. */
    public void configure(boolean animated, ImageWriter user, String text, String suffix) {
        writer = user;
        String name = null;
        if (user instanceof TLRPC.User) {
            TLRPC.User u = (TLRPC.User) user;
            name = ((u.first_name == null ? "" : u.first_name) + " " + (u.last_name == null ? "" : u.last_name)).trim();
        }
        setText((name == null || name.isEmpty() ? text : name) + suffix);
        if (animated) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(150).start();
        }
    }

    /**
     * A tapped entry of a picker page (type 0x1C): handed, with the cell it was shown in, to the
     * sheet's picked-item receiver, and the sheet closes.
     */
    public static final class ClickDispatcher implements org.telegram.ui.Components.em {
        public final int type;
        public final app.ui.animation.HeaderLayout layout;

        public ClickDispatcher(int type, app.ui.animation.HeaderLayout layout) {
            this.type = type;
            this.layout = layout;
        }

        @Override
        public void 在这里被神选中的人将被授予神之眼(android.view.View view, int position) {
            if (position < 0 || position >= layout.entries.size()) {
                return;
            }
            Object entry = layout.entries.get(position);
            if (layout.host.viewHelper != null) {
                layout.host.viewHelper.onResult(entry, view, Boolean.FALSE);
            }
            layout.host.dismiss();
        }
    }
}
