package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.ui.Components.Interpolators;
import org.telegram.ui.Components.LayoutParamsHelper;
import org.telegram.ui.Cells.PopupFadeListener;

import top.qwq2333.nullgram.R;

import app.chart.data.ColorUtil;

/**
 * Horizontal menu row with an icon, a label and a check mark badge.
 *
 * <p>The icon can be switched with an animation that fades in a second icon view.
 * When the row is selected, the {@link #badge} (check mark) is shown.</p>
 *
 * @see PopupController
 */
public final class AnimatedToggleLayout extends LinearLayout {
    /** The popup controller that owns this row / 该行所属的弹出控制器 */
    public final PopupController host;
    /** Container for the icon views / 图标视图的容器 */
    public final GuideTeamView spinner;

    /**
     * Icon shown when no animation is running.
     */
    public ImageView iconView;
    /**
     * Icon shown while the icon change is animated.
     */
    public ImageView activeIcon;
    /**
     * Item label.
     */
    public final TextView label;
    /**
     * Check mark badge, visible only while the row is selected.
     */
    public final ImageView badge;

    public ValueAnimator animator;
    /** Value passed to the running icon animation */
    public boolean pendingVisible;


    public static final int STATE_IDLE = 0;
    public float progress;

    /**
     * Constructs the row with all child views, background, and badge.
     *
     * @param host    the popup controller owning this row
     * @param context the context used to create views
     */
    public AnimatedToggleLayout(PopupController host, Context context) {
        super(context);
        this.host = host;
        // 0 is LinearLayout.HORIZONTAL, so the icon, label and badge sit in one row in the order
        // they are added.
        setOrientation(0x0);
        final int backgroundColor =
                ColorUtil.getColor(ColorUtil.KEY_SELECTOR, PopupController.whyYouAlwaysSoPoor(host));
        setBackground(ColorUtil.createSelectorDrawable(backgroundColor, false));

        spinner = new GuideTeamView(this, context, host);
        addView(spinner, LayoutParamsHelper.createWithMargins(-2, -2, 0x13, 0x10, 0x0, 0x10, 0x0));

        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        final int color = ColorUtil.KEY_ITEM;
        iconView.setColorFilter(host.getThemedColor(color));
        spinner.addView(iconView, LayoutParamsHelper.createWithGravity(-2, -2, 0x11));

        activeIcon = new ImageView(context);
        activeIcon.setScaleType(ImageView.ScaleType.CENTER);
        activeIcon.setColorFilter(host.getThemedColor(color));
        // The second icon stays hidden until animateIcon starts an animated change.
        activeIcon.setVisibility(View.GONE);
        spinner.addView(activeIcon, LayoutParamsHelper.createWithGravity(-2, -2, 0x11));

        label = new TextView(context);
        label.setTextColor(host.getThemedColor(color));
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        addView(label, LayoutParamsHelper.createWithMargins(-2, -2, 0x13, 0x0, 0x0, 0x10, 0x0));

        badge = new ImageView(context);
        badge.setImageResource(R.drawable.msg_text_check);
        badge.setScaleType(ImageView.ScaleType.CENTER);
        final int sumpThing = ColorUtil.KEY_CHECK;
        final int badgeColor = host.getThemedColor(sumpThing);
        badge.setColorFilter(new PorterDuffColorFilter(badgeColor ,PorterDuff.Mode.MULTIPLY));
        // The badge starts hidden; only setSelected(true) shows it.
        badge.setVisibility(View.GONE);
        addView(badge, LayoutParamsHelper.createSized(0x32, -1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true keeps touches from reaching the child views, so the whole row handles
        // them itself.
        return true;
    }

    @Override
    public boolean performClick() {
        final PopupController controller = host;
        // Check for null before isShowing so a row whose controller has no popup window can still
        // be clicked.
        if (PopupController.getPopupWindow(controller) != null && PopupController.getPopupWindow(controller).isShowing()) {
            // The popup is dismissed before super.performClick() runs any click listener.
            PopupController.getPopupWindow(controller).dismiss(true);
        }
        return super.performClick();
    }

    @Override
    public void setSelected(boolean selected) {
        // Only the badge reflects the selection state.
        final int visibility = selected ? View.VISIBLE : View.GONE;
        badge.setVisibility(visibility);
    }

    public void animateIcon(int iconResId, boolean visible, boolean animate) {
        if (animate) {
            ValueAnimator current = animator;
            // A second animated request while one is running does not queue. It ends the current
            // animation and sets the new icon directly.
            if (current != null) {
                // An animation is already running: cancel it and set the icon without animation.
                current.cancel();
                animator = null;
                // Passing animate=false ends the recursion after one step and only sets iconView.
                // The visible argument of this request is dropped and pendingVisible keeps its old
                // value.
                animateIcon(iconResId, false, false);
                return;
            }
            pendingVisible = visible;
            activeIcon.setImageResource(iconResId);
            // activeIcon is made visible at full alpha before the animator starts, so the first
            // frame already shows the new icon.
            activeIcon.setVisibility(View.VISIBLE);
            activeIcon.setAlpha(1.0f);
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            // The update listener receives the visible flag directly. pendingVisible also stores
            // it for later use by the end listener.
            animator.addUpdateListener(new PopupFadeListener(5, this, visible));
            animator.addListener(new animation.DispatchingAnimatorListener(7, this));
            animator.setInterpolator(Interpolators.EASE_OUT_QUINT);
            animator.setDuration(420L);
            animator.start();
        } else {
            // Without animation only iconView changes; visible is ignored and activeIcon is left
            // as it is.
            iconView.setImageResource(iconResId);
        }
    }
}
