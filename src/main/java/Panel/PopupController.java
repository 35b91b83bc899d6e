package Panel;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A tool panel with pages under a tab underline: link shows page index, flag marks a switch in
 * progress (touches wait while it is set).
 */
public class PopupController extends FrameLayout {
    public final View underline;
    final Expander expander;
    public int index;
    public boolean flag;

    public PopupController(Context context) {
        super(context);
        underline = new View(context);
        addView(underline, new LayoutParams(0, 0));
        expander = new Expander(underline);
    }

    public static Expander expandOf(PopupController controller) {
        return controller.expander;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void link(int index) {
        this.index = index;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i - 1 == index ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        return flag || super.onInterceptTouchEvent(ev);
    }
}
