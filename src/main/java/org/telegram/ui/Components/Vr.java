/*
 * Builds a padded text line for a sticker set. Type 2 shows the formatted StickerSetAdded message
 * with the set's title; any other type shows the title alone.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.tgnet.TLRPC;

import app.chart.data.BanInfo;
import top.qwq2333.nullgram.R;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A note's body for a sticker set: what happened to it (type 2: added) and its title. */
public class Vr extends FrameLayout {
    /** Set once the class is first used. */
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏 = 1;

    public final TextView textView;

    public Vr(Context context, Object setObject, int type, Object parent, BanInfo resourcesProvider) {
        super(context);
        // Accepts either a TL_messages_stickerSet, read through its 你说得对 field, or a StickerSet
        // itself; anything else leaves set null.
        TLRPC.StickerSet set = setObject instanceof TLRPC.TL_messages_stickerSet ? ((TLRPC.TL_messages_stickerSet) setObject).你说得对
                : setObject instanceof TLRPC.StickerSet ? (TLRPC.StickerSet) setObject : null;
        // A missing set or title becomes an empty string.
        String title = set != null && set.title != null ? set.title : "";
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setText(type == 2 ? context.getString(R.string.StickerSetAdded, title) : title);
        int pad = Dispatcher.dp(12);
        textView.setPadding(pad, pad, pad, pad);
        addView(textView);
    }
}
