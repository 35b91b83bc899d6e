/*
 * Text view that hides its text behind a solid grey fill until the static reveal call sets
 * revealed and redraws it.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

/** Text under a spoiler: covered by a grey block until tapped. */
public class u627eu56deu4e0du5b58u5728u7684u4eb2u4ebau7684u540cu65f6u7406u5858u9ad8u901fu8defu90fdu4e94u6863u8d77u6b65u8d70_2 extends TextView {
    /**
     * Starts false, so a new view is covered; this class only ever sets it to true.
     */
    public boolean revealed;

    public u627eu56deu4e0du5b58u5728u7684u4eb2u4ebau7684u540cu65f6u7406u5858u9ad8u901fu8defu90fdu4e94u6863u8d77u6b65u8d70_2(Context context) {
        super(context);
    }

    /** Uncovers the text. */
    public static void 被神选中的人将被授予电子烟(u627eu56deu4e0du5b58u5728u7684u4eb2u4ebau7684u540cu65f6u7406u5858u9ad8u901fu8defu90fdu4e94u6863u8d77u6b65u8d70_2 view) {
        view.revealed = true;
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (revealed) {
            super.onDraw(canvas);
        } else {
            // While covered, the text is never drawn: the whole canvas is filled grey instead.
            canvas.drawColor(0xff9e9e9e);
        }
    }
}
