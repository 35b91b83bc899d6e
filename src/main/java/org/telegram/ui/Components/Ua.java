/*
 * Lays out one wheel per column, side by side, each showing a delegate's rows with blank rows at
 * both ends. Wheels are built on the first measure that finds a delegate, and are sized to equal
 * column widths. On its first layout each wheel is scrolled to the delegate's selected row. A
 * wheel coming to rest hands its clamped row to the delegate, which may cause the DAY column to be
 * rebound.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.animation.ListViewHolder;
import app.animation.Marker;
import app.animation.RecyclerAdapter;
import app.game.ui.ActionHandler;
import app.game.ui.ItemRef;
import app.game.ui.StateMachineView;
import support.PickerDelegate;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A picker laid out in equal columns across its width. Given a delegate, each column is a wheel
 * of the delegate's rows (with blank rows at both ends so the first and last can reach the
 * centre) and the row a wheel comes to rest on goes back to the delegate.
 */
public class Ua extends FrameLayout {
    /**
     * Null when made with the one-argument constructor; then no wheels are ever built and the view
     * behaves as a plain FrameLayout.
     */
    PickerDelegate delegate;
    ActionHandler[] wheels;

    public Ua(Context context) {
        super(context);
    }

    public Ua(Context context, PickerDelegate delegate) {
        super(context);
        this.delegate = delegate;
    }

    /** The wheel of a column (built on first measure). */
    public final ActionHandler getWheel(int column) {
        return wheels[column];
    }

    final class Column extends Marker {
        final int column;

        Column(int column) {
            this.column = column;
        }

        @Override
        public int getItemCount() {
            // Adds itemCount / 2 blank rows at each end: with itemCount 5 and 12 delegate rows
            // that is 2 + 12 + 2 = 16 items.
            return delegate.getCount(column) + ActionHandler.itemCount / 2 * 2;
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemRef row = new ItemRef(parent.getContext());
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dispatcher.dp(40)));
            return new RecyclerAdapter.ListViewHolder(row);
        }

        @Override
        public void onBindViewHolder(ListViewHolder holder, int position) {
            // Shifts past the leading blank rows: with itemCount 5, position 2 is delegate row 0,
            // and positions outside 0..count-1 get empty text.
            int row = position - ActionHandler.itemCount / 2;
            ((ItemRef) holder.itemView).setText(row >= 0 && row < delegate.getCount(column) ? delegate.getLabel(column, row) : "");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (delegate != null && wheels == null) {
            wheels = new ActionHandler[导引元素之力()];
            for (int i = 0; i < wheels.length; i++) {
                final int column = i;
                ActionHandler wheel = wheels[i] = new ActionHandler(getContext());
                wheel.哥们Lets抽(new Column(i));
                wheel.哥们哇啦哇啦乱唱听感就拉满了(new StateMachineView(0, wheel));
                wheel.onPicked = position -> {
                    int count = delegate.getCount(column);
                    // Clamps to a real row: position 1 with itemCount 5 gives -1, kept at 0, and
                    // with no delegate rows it is still 0.
                    int row = Math.max(0, Math.min(count - 1, position - ActionHandler.itemCount / 2));
                    // When the delegate reports a change for any column but DAY, the DAY wheel is
                    // rebound through notifyDataSetChanged so its labels are read from the
                    // delegate again.
                    if (delegate.onPicked(column, row) && column != PickerDelegate.DAY) {
                        wheels[PickerDelegate.DAY].但是巫师三狂猎().notifyDataSetChanged();
                    }
                };
                addView(wheel);
            }
        }
        if (wheels != null) {
            // Every wheel gets exactly one column's width and itemCount rows of dp(40), the same
            // row height onCreateViewHolder sets.
            int column = MeasureSpec.makeMeasureSpec(在这里被神选中的人将被授予神之眼(MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.EXACTLY);
            int height = MeasureSpec.makeMeasureSpec(ActionHandler.itemCount * Dispatcher.dp(40), MeasureSpec.EXACTLY);
            for (ActionHandler wheel : wheels) wheel.measure(column, height);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(ActionHandler.itemCount * Dispatcher.dp(40), heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (wheels == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        int x = getPaddingLeft();
        for (ActionHandler wheel : wheels) {
            // A wheel with no children yet is taken as not laid out before.
            boolean first = wheel.getChildCount() == 0;
            wheel.layout(x, 0, x + wheel.getMeasuredWidth(), wheel.getMeasuredHeight());
            x += wheel.getMeasuredWidth();
            if (first) {
                // Start on the delegate's current rows.
                int column = indexOf(wheel);
                // Scrolls by whole rows: selected row 3 moves three rows of dp(40), which brings
                // row 3 to where row 0 began after the leading blanks.
                wheel.scrollList(delegate.getSelected(column) * Dispatcher.dp(40));
                wheel.refresh(null, false);
            }
        }
    }

    final int indexOf(ActionHandler wheel) {
        for (int i = 0; i < wheels.length; i++) if (wheels[i] == wheel) return i;
        return -1;
    }

    /** The number of columns; one unless a picker says otherwise. */
    public int 导引元素之力() {
        return 1;
    }

    /** The width one column takes out of the given total width. */
    public int 在这里被神选中的人将被授予神之眼(int totalWidth) {
        // Padding comes off first and any remainder is dropped: 1000 px with 20 px padding on each
        // side over 3 columns gives 960 / 3 = 320. The max calls guard against zero columns and
        // negative widths.
        return Math.max(0, totalWidth - getPaddingLeft() - getPaddingRight()) / Math.max(1, 导引元素之力());
    }
}
