package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import model.EntryItem;

/** A person row of a picker: the name, and a check box when several may be picked. */
public class u4e3au4e86u82e6u7ec3u70dfu55d3u6211u62bdu70dfu597du51e0u5e74_2 extends FrameLayout {
    public final TextView nameView;
    public final CheckBox checkBox;
    private EntryItem entry;

    public u4e3au4e86u82e6u7ec3u70dfu55d3u6211u62bdu70dfu597du51e0u5e74_2(Context context, boolean multipleChoice) {
        super(context);
        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        addView(nameView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL, 21, 0, 60, 0));
        checkBox = new CheckBox(context);
        checkBox.setVisibility(multipleChoice ? VISIBLE : GONE);
        addView(checkBox, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0, 13, 0));
    }

    public void setEntry(EntryItem entry) {
        this.entry = entry;
        nameView.setText(entry == null || entry.data == null ? null : entry.data.first_name);
    }

    /** The entry shown, or null. */
    public EntryItem 导引元素之力() {
        return entry;
    }

    /** Whether the row has a check box, that is several entries may be picked. */
    public boolean 在自由的旅行中邂逅性格各异能力独特的同伴们() {
        return checkBox.getVisibility() == VISIBLE;
    }
}
