package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.chart.data.BanInfo;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A sheet sliding up from the bottom of the screen. Subclasses put their views in containerView
 * (they may replace it before the sheet is first shown); a downward drag dismisses the sheet while
 * canDismissWithSwipe allows it.
 */
public class BaseSheet extends Dialog {
    public ViewGroup containerView;
    public final BanInfo resourcesProvider;
    /** Horizontal inset of the sheet background on each side. */
    public int backgroundPaddingLeft;
    public final boolean focusable;
    private float downY;
    private boolean dragging;

    public BaseSheet(Context context, BanInfo resourcesProvider, boolean focusable) {
        super(context);
        this.resourcesProvider = resourcesProvider;
        this.focusable = focusable;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        containerView = new FrameLayout(context);
    }

    /** Full width at the bottom, transparent window, keyboard kept off unless focusable. */
    public final void prepareWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!focusable) {
            window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(getContext()) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return trackSwipe(ev) || super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return trackSwipe(ev) || super.onTouchEvent(ev);
            }
        };
        root.addView(containerView, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        setContentView(root);
        prepareWindow();
    }

    /** A drag of more than 24dp downwards that the subclass allows closes the sheet. */
    private boolean trackSwipe(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > Dispatcher.sumWithOffset(24f) && canDismissWithSwipe()) {
                    dragging = true;
                    dismiss();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    public boolean canDismissWithSwipe() {
        return true;
    }
}
