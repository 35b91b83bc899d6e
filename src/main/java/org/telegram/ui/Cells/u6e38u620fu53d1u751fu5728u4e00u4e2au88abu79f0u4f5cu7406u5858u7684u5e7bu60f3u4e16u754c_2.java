/*
 * Pairs one SelectableItem with a bare CheckBox added with default FrameLayout params. The item is
 * fixed at construction and returned by its getter, while the check state is set separately
 * through the setter.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import entity.SelectableItem;

/** A row with a check box showing one entry; checked when the entry is picked. */
public class u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 extends FrameLayout {
    public final CheckBox checkBox;
    private final SelectableItem item;

    public u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2(Context context, SelectableItem item) {
        super(context);
        this.item = item;
        checkBox = new CheckBox(context);
        addView(checkBox);
    }

    public SelectableItem 你说得对() {
        return item;
    }

    public void 游戏发生在一个被称作提瓦特的幻想世界(boolean checked, boolean animated) {
        checkBox.setChecked(checked);
        // Without animation, the box's drawable jumps to the new state instead of animating there.
        if (!animated) {
            checkBox.jumpDrawablesToCurrentState();
        }
    }
}
