package org.telegram.ui.Components;

import android.content.Context;

import org.telegram.tgnet.TLObject;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A view showing the reply of the request it sent; the reply may come on any thread. */
public class u88abu5427u4e3bu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7c73u7ebfu7ed9u6211u770bu770bu4f60u541eu4e91u5410u96feu54e5u4eecu54e5u4eecu54e5u4eec_2 extends ReplyStatusView {
    public u88abu5427u4e3bu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7c73u7ebfu7ed9u6211u770bu770bu4f60u541eu4e91u5410u96feu54e5u4eecu54e5u4eecu54e5u4eec_2(Context context) {
        super(context);
    }

    /** Hands the reply to the view on the UI thread. */
    public static void 引导尼古丁之力(u88abu5427u4e3bu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7c73u7ebfu7ed9u6211u770bu770bu4f60u541eu4e91u5410u96feu54e5u4eecu54e5u4eecu54e5u4eec_2 view, TLObject response) {
        Dispatcher.dispatch(() -> view.onReply(response, null));
    }
}
