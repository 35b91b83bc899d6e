package org.telegram.ui;

import android.view.View;

import org.telegram.ui.Components.Pj;

/**
 * Click on a menu row that leads to a sub-menu: slides in the sub-menu at index of the holder.
 */
public final class u548cu4ed6u4eecu4e00u8d77u51fbu8d25u5f3au654cu4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2 implements View.OnClickListener {
    public final Pj holder;
    public final int index;
    public final int kind;

    public u548cu4ed6u4eecu4e00u8d77u51fbu8d25u5f3au654cu4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2(Pj holder, int index, int kind) {
        this.holder = holder;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        holder.openForeground(index);
    }
}
