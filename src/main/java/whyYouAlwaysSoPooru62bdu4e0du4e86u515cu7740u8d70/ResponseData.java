package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.telegram.tgnet.TLObject;

import app.chart.data.ActionBarBase;
import app.request2.CancellableHandler;

/**
 * A server reply with the state captured when its request was sent, run on the UI thread: the
 * progress dialog (items[0], when there is one) is closed; a reply goes to the handler
 * (usedCache = enabled), while no reply opens the uri outside the app instead, with the intent
 * flags given.
 */
public final class ResponseData implements Runnable {
    public final CancellableHandler handler;
    public final ActionBarBase[] items;
    public final TLObject response;
    public final int flags;
    public final Uri uri;
    public final Context context;
    public final boolean enabled;

    public ResponseData(CancellableHandler handler, ActionBarBase[] items, TLObject response, int flags, Uri uri, Context context, boolean enabled) {
        this.handler = handler;
        this.items = items;
        this.response = response;
        this.flags = flags;
        this.uri = uri;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (items != null && items.length > 0 && items[0] != null) {
            try {
                items[0].dismiss();
            } catch (Exception ignored) {
                // the window may already be gone
            }
            items[0] = null;
        }
        if (response != null) {
            handler.onCancellableResponse(enabled);
        } else if (uri != null && context != null) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(flags));
            } catch (ActivityNotFoundException ignored) {
                // nothing can open it
            }
        }
    }
}
