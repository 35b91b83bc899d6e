/*
 * Action-bar view subclass that keeps a reference to a sliding panel and reports the panel's title
 * to accessibility services. The constructor passes the activity, the parent, 0 and the style
 * provider to the superclass.
 */
package app.ui.animation;

import android.app.Activity;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PagerHost extends org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2 {
    public final BasePanel panel;

    public PagerHost(SlidePanel slidePanel, Activity activity, org.telegram.ui.ActionBar.u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2 parent, PostAdapter.StyleProvider styleProvider) {
        super(activity, parent, 0, styleProvider);
        this.panel = slidePanel;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        // This runs after the superclass has filled the node, so the title text overwrites any
        // text the superclass set.
        accessibilityNodeInfo.setText(this.panel.titleView.getText());
    }
}
