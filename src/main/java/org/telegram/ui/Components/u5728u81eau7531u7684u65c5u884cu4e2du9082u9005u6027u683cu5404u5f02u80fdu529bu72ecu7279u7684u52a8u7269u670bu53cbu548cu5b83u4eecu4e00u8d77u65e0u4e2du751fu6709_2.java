package org.telegram.ui.Components;

import android.view.View;

/** Click on a menu's back row: the menu it belongs to goes back one level. */
public class u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cbu548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709_2 implements View.OnClickListener {

    private final Pj back;

    public u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cbu548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709_2(Pj back, int mode) {
        this.back = back;
    }

    @Override
    public void onClick(View view) {
        if (back != null) {
            back.closeForeground();
        }
    }
}
