/*
 * Image strip that remembers which item indexes have loaded images; the static callback records a
 * load and redraws.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;

import org.telegram.messenger.ImageReceiver;

/** A strip of item images; an item counts as loaded once its receiver holds a bitmap. */
public class u73c8u4e50u5fc3u7406u653eu7ebfu88abu6211u8f7bu677eu51fbu57aeIGOTu6cb9ALLMYMIND_2 extends View {
    /**
     * Keyed by item index; this class only ever stores true, so an item once loaded stays counted.
     */
    public final SparseBooleanArray loaded = new SparseBooleanArray();

    public u73c8u4e50u5fc3u7406u653eu7ebfu88abu6211u8f7bu677eu51fbu57aeIGOTu6cb9ALLMYMIND_2(Context context) {
        super(context);
    }

    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(u73c8u4e50u5fc3u7406u653eu7ebfu88abu6211u8f7bu677eu51fbu57aeIGOTu6cb9ALLMYMIND_2 view, int item, ImageReceiver receiver) {
        if (receiver.hasBitmapImage()) {
            view.loaded.put(item, true);
        }
        view.invalidate();
    }
}
