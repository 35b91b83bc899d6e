package ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.telegram.ui.ys;

import host.PanelHost;

/**
 * A vertical list of icon cells whose icon backgrounds share one gradient (painter) across the
 * list's height (innerWidth).
 */
public class GradientContainer {
    public final GradientPainter painter;
    public final PanelHost host;
    public final LinearLayout list;
    public int innerWidth;

    public GradientContainer(Context context, GradientPainter painter) {
        this.painter = painter;
        host = new PanelHost(context, this);
        list = new LinearLayout(context) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                innerWidth = getMeasuredHeight();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child instanceof ys) {
                        ((ys) child).data.yOffset = child.getTop();
                    }
                }
            }
        };
        list.setOrientation(LinearLayout.VERTICAL);
        host.addView(list);
    }

    /** Adds a cell showing icon; its icon sits on the shared gradient. */
    public ControlPanel addCell(int icon) {
        ControlPanel cell = new ControlPanel(host, host.getContext());
        cell.imageView.setImageResource(icon);
        list.addView(cell);
        return cell;
    }
}
