package app.chart.data;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A sheet laid over a container: attached it shows, dismissed it leaves the container. With
 * dimBehind the container is darkened under it; calcMandatoryInsets keeps it above the navigation bar.
 */
public class SheetBase extends FrameLayout {
    public boolean drawNavigationBar;
    public boolean calcMandatoryInsets;
    public boolean dimBehind = true;

    public SheetBase(Context context) {
        super(context);
        setBackgroundColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
    }

    public boolean isShowing() {
        return getParent() != null;
    }

    /** Moves the sheet into owner (out of any other parent first). */
    public void attachTo(ViewGroup owner) {
        if (getParent() == owner) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ViewGroup previous = (ViewGroup) getParent();
            previous.removeView(this);
            previous.setForeground(null);
        }
        if (dimBehind) {
            owner.setForeground(new android.graphics.drawable.ColorDrawable(ColorUtil.getColor(ColorUtil.maskBackgroundKey)));
        }
        owner.addView(this, new FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
        if (calcMandatoryInsets && getRootWindowInsets() != null) {
            setPadding(0, 0, 0, getRootWindowInsets().getStableInsetBottom());
        }
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ViewGroup owner = (ViewGroup) getParent();
            owner.removeView(this);
            owner.setForeground(null);
        }
    }
}
