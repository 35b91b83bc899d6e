/*
 * Acts as the completion delegate for a network request: it holds the handler, items, flags, uri,
 * context and enabled flag given at construction, and when the request finishes it forwards them
 * with the response to Dispatcher.sendRequest as one ResponseData.
 */
package app.request2;

import android.content.Context;
import android.net.Uri;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;

import app.chart.data.ActionBarBase;

import org.telegram.tgnet.TLObject;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ResponseData;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class RequestCallback implements RequestDelegate {

    public final CancellableHandler handler;
    public final ActionBarBase[] items;
    public final int flags;
    public final Uri uri;
    public final Context context;
    public final boolean enabled;


    public RequestCallback(final CancellableHandler handler, final ActionBarBase[] items, final int flags, final Uri uri, final Context context, final boolean enabled) {
        this.handler = handler;
        this.items = items;
        this.flags = flags;
        this.uri = uri;
        this.context = context;
        this.enabled = enabled;
    }


    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {
        // Builds a new ResponseData on each call, placing the response after the handler and
        // items.
        Dispatcher.sendRequest(new ResponseData(this.handler, this.items, response, this.flags, this.uri, this.context, this.enabled));
    }
}
