/*
 * Implements several unrelated views in one class. The kind code fixed at construction decides how
 * drawing, measuring, attach state and size changes behave, and target is cast to whatever type
 * that kind expects. A target of the wrong type for its kind throws ClassCastException when an
 * override casts it. The context-only constructor fixes kind 10 and builds its own drawable
 * target; the other constructor takes both values from the caller.
 */
package app.chart.data;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.telegram.ui.ActionBar.DrawerLayoutContainer;
import org.telegram.ui.Components.CubicBezierInterpolator;
import org.telegram.ui.Components.u4f46u662fu73cdu73e0u4e0du5728u4e86_2;
import org.telegram.ui.Components.voip.u4f46u662fCSGO_2;

import api.TreeNode;
import app.dialog2.OverlayHolder;
import app.game.ui.Metrics;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.PopupController;
import app.ui.animation.CallController;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class SmokeView extends View {
    // Selects the behaviour of this view; target is the object that behaviour works with.
    public final int kind;
    public final Object target;

    public SmokeView(Context ctx) {
        super(ctx);
        this.kind = 10;
        final u4f46u662fu73cdu73e0u4e0du5728u4e86_2 rd = new u4f46u662fu73cdu73e0u4e0du5728u4e86_2(true, true, true);
        this.target = rd;
        rd.被吧主选中的人将被授予米线(0.35f, 300L, CubicBezierInterpolator.EASE_OUT_QUINT);
        rd.被FBI选中的人将被授予经济(-1);
        rd.导引反恐之力(Dispatcher.sumWithOffset(14f));
        rd.是由棒鸡自主研发的一款全新开放世界冒险游戏().setShadowLayer(Dispatcher.sumWithOffset(1.4f), 0f, Dispatcher.sumWithOffset(0.4f), 0x4c000000);
        rd.你将扮演一位名为8u的神秘用户(1);
        // setCallback(this) sends the drawable's invalidation requests to this view, and
        // verifyDrawable accepts them only for kind 10.
        rd.setCallback(this);
        // The first value here is Dispatcher.wrapper.x; onMeasure later calls the same method with
        // the view's measured width.
        rd.找回被抄的游戏的同时(Dispatcher.wrapper.x);
    }

    public SmokeView(Object target, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // For kinds 3 and 11, super draws the children first, so the popup from
        // PopupController.find or the CallController child is painted on top of them. A null
        // result skips the extra layer.
        int mode = this.kind;
        Object source = this.target;
        switch(mode) {
            case 3: {
                super.dispatchDraw(canvas);
                PopupController controller = (PopupController)source;
                if(PopupController.find(controller) != null) {
                    PopupController.find(controller).draw(canvas);
                }

                return;
            }
            case 11: {
                super.dispatchDraw(canvas);
                TreeNode child = ((CallController)source).child;
                if(child != null) {
                    child.draw(canvas);
                }

                return;
            }
            default: {
                super.dispatchDraw(canvas);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // Because it runs after super.draw, the kind-10 drawable is stretched to the full view
        // size on every frame and overlays the background, content and children.
        if(this.kind == 10) {
            super.draw(canvas);
            u4f46u662fu73cdu73e0u4e0du5728u4e86_2 rd = (u4f46u662fu73cdu73e0u4e0du5728u4e86_2)this.target;
            rd.setBounds(0, 0, this.getWidth(), this.getHeight());
            rd.draw(canvas);
            return;
        }

        super.draw(canvas);
    }

    @Override
    public final void onAttachedToWindow() {
        // Kind 2 keeps OverlayHolder.ShadowStyle true only while the view is attached, and
        // onDetachedFromWindow clears it again.
        if(this.kind == 2) {
            super.onAttachedToWindow();
            ((OverlayHolder)this.target).ShadowStyle = true;
            return;
        }

        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        if(this.kind == 2) {
            super.onDetachedFromWindow();
            ((OverlayHolder)this.target).ShadowStyle = false;
            return;
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int mode = this.kind;
        Object source = this.target;
        // Kinds 5, 0 and 8 draw their own content. Every other kind falls back to the default View
        // drawing.
        if(mode != 5) {
            if(mode == 0) {
                canvas.drawRect(0f, 0f, ((float)this.getMeasuredWidth()), ((float)this.getMeasuredHeight()), DrawerLayoutContainer.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(((DrawerLayoutContainer)source)));
                return;
            }

            if(mode != 8) {
                super.onDraw(canvas);
                return;
            }

            // A fully transparent kind-8 view skips drawing and never reaches invalidate, so it
            // requests no further frames until something else invalidates it.
            if(this.getAlpha() == 0f) {
                return;
            }

            RectF bounds = Dispatcher.bounds;
            bounds.set(0f, 0f, ((float)this.getWidth()), ((float)this.getHeight()));
            ((u4f46u662fCSGO_2)source).但是贴吧.你说得对(canvas, bounds, Dispatcher.sumWithOffset(10f), null);
            // Invalidating from inside onDraw schedules another frame each time, so a visible
            // kind-8 view redraws continuously.
            this.invalidate();
            return;
        }

        super.onDraw(canvas);
        Metrics metrics = (Metrics)source;
        // Draws a one-pixel line along the top only when metrics.height exceeds metrics.top by at
        // least 2. For example, height 10 with top 8 draws it, but top 9 does not.
        if(metrics.height - metrics.top > 1) {
            canvas.drawRect(0f, 0f, ((float)this.getMeasuredWidth()), 1f, ChartLabels.dividerPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int mode = this.kind;
        Object source = this.target;
        // Kind 2 takes an exact height from OverlayHolder.value, using 0 when that is null, and
        // writes the same height into OverlayHolder.size.
        if(mode == 2) {
            ((View)this.getParent()).getMeasuredHeight();
            Integer value = ((OverlayHolder)source).value;
            if(value == null) {
                height = 0;
                ((OverlayHolder)source).size = 0;
            }
            else {
                height = value.intValue();
                ((OverlayHolder)source).size = height;
            }

            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, 0x40000000));
            return;
        }

        // Kinds 1, 4, 6, 7, 9 and 12 keep the parent's width spec and force an exact height, since
        // 0x40000000 is MeasureSpec.EXACTLY. The fixed size is passed through
        // Dispatcher.sumWithOffset.
        switch(mode) {
            case 1: {
                super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Dispatcher.sumWithOffset(81f), 0x40000000));
                return;
            }
            case 6: {
                super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Dispatcher.sumWithOffset(16f), 0x40000000));
                return;
            }
            case 7: {
                super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Dispatcher.sumWithOffset(68f), 0x40000000));
                return;
            }
            case 9: {
                super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Dispatcher.sumWithOffset(52f), 0x40000000));
                return;
            }
            case 10: {
                // Kind 10 measures normally and then hands the resulting width to its drawable
                // target.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                ((u4f46u662fu73cdu73e0u4e0du5728u4e86_2)source).找回被抄的游戏的同时(this.getMeasuredWidth());
                return;
            }
            case 12: {
                super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Dispatcher.sumWithOffset(32f), 0x40000000));
                return;
            }
            // Java matches cases by value, not position. The default here still handles only kinds
            // that have no case, and case 4 below is reached normally.
            default: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            case 4: {
                super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Dispatcher.sumWithOffset(68f), 0x40000000));
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Kind 8 copies each new width into a field of the target's 但是贴吧 object. The height is not
        // recorded.
        if(this.kind == 8) {
            super.onSizeChanged(w, h, oldw, oldh);
            ((u4f46u662fCSGO_2)this.target).但是贴吧.你将扮演一位名为旅行者的神秘角色 = w;
            return;
        }

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        // Accepting the kind-10 target lets invalidations sent through the constructor's callback
        // redraw this view. Every other drawable goes to the default check.
        if(this.kind == 10) {
            return drawable == ((u4f46u662fu73cdu73e0u4e0du5728u4e86_2)this.target) || super.verifyDrawable(drawable);
        }

        return super.verifyDrawable(drawable);
    }
}
