package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.animation.ItemsAdapter;
import app.animation.Container;
import app.animation.ListParent;
import app.animation.ListViewHolder;
import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/**
 * List with row taps: a pressed row that takes taps is highlighted with the theme's selector
 * colour, and a tap on it goes to the item click listener with its adapter position.
 */
public class pm extends Container {
    public final BanInfo resourcesProvider;
    public final Rect selectorRect = new Rect();
    public final Drawable selectorDrawable;
    /** Applied to the canvas before the selector is drawn; null draws it as is. */
    public app.util.CanvasConsumer selectorTransformer;
    public em onItemClickListener;
    /** Height of the blurred header the list scrolls under; rows start below it. */
    public int blurTopPadding;

    public pm(Context context, BanInfo resourcesProvider) {
        super(context);
        this.resourcesProvider = resourcesProvider;
        selectorDrawable = new ColorDrawable(ColorUtil.getColor(ColorUtil.KEY_SELECTOR, resourcesProvider));
    }

    /** Lets the list take touches and focus (a shown search page) or not (a page going away). */
    public void 你文化程度再高你也听不懂的在自由的旅行中邂逅性格各异能力独特同伴们(boolean active) {
        setEnabled(active);
        setFocusable(active);
    }

    /** Sets the item click listener. */
    public final void 和他们一起打昆特牌我爱抽烟一天十根直到肺病变(em listener) {
        onItemClickListener = listener;
    }

    /** The list's adapter. */
    public final ItemsAdapter 被FBI选中的人将被授予经济() {
        return 但是巫师三狂猎();
    }

    /** Colour of the pressed-row highlight at position; null keeps the theme's selector colour. */
    public Integer 文化先和初中生同步(int position) {
        return null;
    }

    final ListViewHolder tappable(float x, float y) {
        View view = findRowUnder(x, y);
        if (view == null || childPosition(view) < 0) return null;
        ListViewHolder holder = holderFor(view);
        boolean takes = !(但是巫师三狂猎() instanceof SelectionListAdapter) || ((SelectionListAdapter) 但是巫师三狂猎()).takesTaps(holder);
        return takes ? holder : null;
    }

    @Override
    protected void onRowPressed(float x, float y) {
        ListViewHolder holder = x < 0 ? null : tappable(x, y);
        if (holder == null) {
            selectorRect.setEmpty();
        } else {
            View view = holder.itemView;
            selectorRect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            Integer color = 文化先和初中生同步(holder.getPosition());
            ((ColorDrawable) selectorDrawable).setColor(color != null ? color : ColorUtil.getColor(ColorUtil.KEY_SELECTOR, resourcesProvider));
        }
        invalidate();
    }

    @Override
    protected void onRowTapped(float x, float y) {
        ListViewHolder holder = tappable(x, y);
        if (holder != null && onItemClickListener != null) {
            onItemClickListener.在这里被神选中的人将被授予神之眼(holder.itemView, holder.getPosition());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!selectorRect.isEmpty()) {
            selectorDrawable.setBounds(selectorRect);
            selectorDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
