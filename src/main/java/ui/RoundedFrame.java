/*
 * Hosts a scrolling content view as a sheet whose top edge follows the ValuesStore's offset.
 * Measuring writes topInset into the store from the height the content leaves free. Drawing paints
 * the store's shadow drawable first, clips the content to a rounded shape below the offset, and
 * adds the background drawable as a strip under the store's anchorView. A touch-down above the
 * content dismisses the store.
 */
package ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class RoundedFrame extends FrameLayout {
    public final Drawable background;
    public final Path path = new Path();
    public final ValuesStore anchor;
    public final ScrollView content;

    public RoundedFrame(ValuesStore valuesStore, Context context, ScrollView scrollView, Drawable drawable) {
        super(context);
        anchor = valuesStore;
        content = scrollView;
        background = drawable;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        ValuesStore store = anchor;
        Drawable holder = ValuesStore.getDrawable(store);
        // The store drawable's top is its offset plus top inset, minus sumWithOffset(2.0F) - 1,
        // and its bottom is this frame's bottom.
        int base = store.offset + ValuesStore.getTopInset(store);
        int adjust = Dispatcher.sumWithOffset(2.0F) - 1;
        holder.setBounds(0, base - adjust, getMeasuredWidth(), getMeasuredHeight());

        Drawable margin = ValuesStore.getShadow(store);
        margin.draw(canvas);

        super.dispatchDraw(canvas);

        View visual = store.anchorView;
        // The strip under anchorView is skipped when that view is null, not VISIBLE or fully
        // transparent; otherwise it is as tall as the background's intrinsic height and takes the
        // view's alpha, so an alpha of 0.5 gives 127.
        if (visual != null && visual.getVisibility() == View.VISIBLE && visual.getAlpha() != 0.0F) {
            int dip = visual.getBottom();
            int width = getMeasuredWidth();
            int depth = visual.getBottom() + background.getIntrinsicHeight();
            Drawable bg = background;
            bg.setBounds(0, dip, width, depth);
            bg.setAlpha((int) (255.0F * visual.getAlpha()));
            bg.draw(canvas);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            float y = ev.getY();
            int offsetInBottom = anchor.offset - ValuesStore.getBottomInset(anchor);
            int pad = Dispatcher.sumWithOffset(2.0F);
            // A touch above the visible content dismisses the sheet
            if (y < (float) (offsetInBottom + pad)) {
                ValuesStore bar = anchor;
                bar.dismiss();
            }
        }

        // The event still goes to the children even when the touch dismissed the sheet.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean drawChild(Canvas canvas, View view, long l) {
        if (view != content) {
            return super.drawChild(canvas, view, l);
        }

        // Clip the scrolling content to a rounded rectangle below the current offset
        canvas.save();
        // The path is rewound on each draw so shapes from earlier frames do not pile up; one value
        // sets both the inset below offset and the corner radius.
        path.rewind();

        RectF rect = Dispatcher.rect;
        int offset = anchor.offset + Dispatcher.sumWithOffset(18.0F);
        rect.set(0.0F, (float) offset, getMeasuredWidth(), getMeasuredHeight());

        float radius = Dispatcher.sumWithOffset(18.0F);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);

        super.drawChild(canvas, view, l);
        // restore removes the clip so later children draw unclipped, and true is returned whatever
        // the child's draw reported.
        canvas.restore();

        return true;
    }

    @Override
    public final boolean hasOverlappingRendering() {
        // Returning false lets the view system skip an offscreen layer when this view is drawn
        // with alpha.
        return false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // topInset is cleared before the content is measured and set only afterwards, to the
        // leftover height plus ValuesStore.computeTop; a 1000 pixel height with 600 pixel content
        // leaves 400.
        anchor.topInset = 0;
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Measuring the content AT_MOST the full height lets a short content report less than that
        // height.
        int nested = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);

        content.measure(widthMeasureSpec, nested);
        int visible = MeasureSpec.getSize(heightMeasureSpec);
        int remaining = visible - content.getMeasuredHeight();

        int top = remaining + ValuesStore.computeTop(anchor);
        anchor.topInset = top;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // refresh runs only after topInset and this frame's own size are set.
        anchor.refresh();
    }

    @Override
    public final void setTranslationY(float f) {
        super.setTranslationY(f);
        anchor.getClass();
    }
}
