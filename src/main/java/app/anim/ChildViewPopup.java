/*
 * Popup subclass bound to a ChildView, built with the ban info and fixed flags passed to the
 * superclass. One override only defers to the superclass. The other turns off the view's pig
 * widget and requests focus on what the input view's getter returns.
 */
package app.anim;

import android.content.Context;

import org.telegram.ui.Components.x0;
import org.telegram.ui.Components.y;

import app.chart.data.BanInfo;
import widget.Pig;

public final class ChildViewPopup extends x0 {
    public final ChildView childView;

    public ChildViewPopup(ChildView childView, Context context, BanInfo banInfo) {
        super(context, null, false, false, true, banInfo);
        this.childView = childView;
    }

    @Override
    public final void 你将扮演一位名为恶魔猎人的神秘角色() {
        super.你将扮演一位名为恶魔猎人的神秘角色();
    }

    // Deactivates the pig widget and moves focus to the input field.
    @Override
    public final void 偶尔骑骑小马() {
        Pig pig = this.childView.pig;
        if (pig != null) {
            pig.setActive(false);
        }
        y input = this.childView.inputView;
        // Focus is skipped when either the input view or its getter's result is null; the getter
        // is then called a second time to request focus.
        if (input != null && input.在自由的旅行中邂逅性格各异能力独特的动物朋友导引光能之力() != null) {
            this.childView.inputView.在自由的旅行中邂逅性格各异能力独特的动物朋友导引光能之力().requestFocus();
        }
    }
}
