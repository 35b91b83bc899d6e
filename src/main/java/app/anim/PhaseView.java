/*
 * Root view that drives the page open transition and sizes the page container. Each draw advances
 * the transition from openProgress, then scales and translates containerView around the current
 * panel's inner view. It also sets the panel's corner radius and keeps topView aligned above the
 * panel. Measuring adds the keyboard height unless keyboardIgnored is set, and fits the page
 * container to a 9:16 portrait box below the status bar.
 */
package app.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.math.MathUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class PhaseView extends Phase{
   public final AnimatedPage ShadowStyle;
    public PhaseView(Context context, AnimatedPage animatedPage){
        super(context);
        ShadowStyle = animatedPage;
    }

  @Override
  public final void dispatchDraw(Canvas canvas){
      var panel=ShadowStyle.containerView.getCurrentPanel();
      var parent=ShadowStyle.transition;
    if (parent != null && panel != null) {
        parent.update(ShadowStyle.openProgress);
        // A finished transition hides the container; any other progress shows it.
        if(ShadowStyle.transition.progress == 1f){
            ShadowStyle.containerView.setVisibility(View.INVISIBLE);
        }else {
            ShadowStyle.containerView.setVisibility(View.VISIBLE);
        }
        ShadowStyle.containerView.refreshState();
        var translationY = (float) (panel.getTop() + panel.innerView.getTop());
        float viewTranslationY = ShadowStyle.transition.progress;
        var viewHeight = getMeasuredHeight() / 2;
        viewHeight = getMeasuredHeight() - viewHeight;
        if (panel.innerView.getMeasuredHeight() > 0) {
            // A zero measurement is skipped, so the last known height stays as the divisor for
            // progressScale.
            ShadowStyle.panelHeight = panel.innerView.getMeasuredHeight();
        }
        float progressScale = ShadowStyle.transition.targetHeight/ ShadowStyle.panelHeight;
        var viewScale = MathUtil.interpolate(progressScale, 1f, viewTranslationY, 1f);
        var px = getMeasuredWidth() / 2f;
        var py = translationY;
        ShadowStyle.containerView.setPivotY(py);
        ShadowStyle.containerView.setPivotX(px);
        ShadowStyle.containerView.setScaleX(viewScale);
        ShadowStyle.containerView.setScaleY(viewScale);
        panel.transformed = true;
        if (ShadowStyle.openProgress != 0) {
            ItemRef s = null;
            // Finds the item whose id matches the source's currentId; s stays null if none
            // matches.
            for (Object item : ShadowStyle.transition.source.items) {
                if (((ItemRef) item).id == ShadowStyle.transition.source.currentId) {
                    s = (ItemRef) item;
                    break;
                }
            }
            panel.applyTransition(viewTranslationY,viewScale,s);
        }else {
            // With openProgress at zero, the panel gets zero progress, zero scale and no item.
            panel.applyTransition(0f, 0f, (ItemRef) null);
        }
        panel.invalidate();
        var value = 6 / progressScale;
        panel.roundOutline.radius = (int) MathUtil.interpolate(value, 10f, ShadowStyle.transition.progress, 10f);
        panel.innerView.invalidateOutline();
        // Moves the container by the pivot-to-targetY distance scaled by transition progress.
        ShadowStyle.containerView.setTranslationY((ShadowStyle.transition.targetY - py) *viewTranslationY);
    }
    if (panel != null) {
        ShadowStyle.topView.setTranslationY(panel.innerView.getY() - Dispatcher.sumWithOffset(4));
    }
      super.dispatchDraw(canvas);
}
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (!ShadowStyle.keyboardIgnored) {
            View rootView = this.getRootView();
            Rect rect = new Rect();
            getWindowVisibleDisplayFrame(rect);
            // Hidden height is the root height minus the visible frame, the navigation bar, and
            // the status bar when the frame starts below the top. It is clamped at zero, and an
            // all-zero frame gives zero.
            int rootInvisibleHeight = rootView.getHeight() - (rect.top != 0 ? Dispatcher.statusBarHeight : 0) - Dispatcher.getNavigationBarHeight(rootView) - (rect.bottom - rect.top);
            ShadowStyle.setKeyboardHeight(rect.bottom != 0 || rect.top != 0 ? Math.max(0, rootInvisibleHeight) : 0);
            height += ShadowStyle.keyboardHeight;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 1080 gives ratio 1920, so a taller height is cut to 1920 with a
        // full-width container, while height 1600 narrows the width to 900.
        int ratio = (int) (width * 16f / 9f);

        if (height > ratio) {
            ShadowStyle.containerView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            height = ratio;
        } else {
            width = (int) (height / 16f * 9f);
            ShadowStyle.containerView.getLayoutParams().width = width;
        }
        ShadowStyle.pageContainer.getLayoutParams().height = height + 1;
        ShadowStyle.pageContainer.getLayoutParams().width = width;
        ((FrameLayout.LayoutParams) ShadowStyle.pageContainer.getLayoutParams()).topMargin=Dispatcher.statusBarHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
