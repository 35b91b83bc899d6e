/*
 * Shows one picker page as a header slot followed by grid rows. RowsAdapter counts the rows from
 * the gesture sizer, and each RowView takes the entries between gesture.rowStart(row) and
 * rowStart(row + 1) out of layout.entries. attachGesture must come first: until then the adapter
 * reports the header slot alone. After entries change, refresh must run so the sizer and the rows
 * agree. A tap goes from onRowTapped through findCellUnder to the dispatcher. Scroll offsets run
 * the tasks, and scroll state changes go to the owning HeaderLayout.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.animation.ItemsAdapter;
import app.animation.ListViewHolder;
import app.chart.data.ColorUtil;
import org.telegram.ui.Components.em;
import org.telegram.ui.Components.pm;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A picker page's list: a first row (tagged 34) that keeps room for the search header, then the
 * page's entries in a grid whose rows and spans the gesture sizer works out. A tapped cell goes to
 * the dispatcher with its entry's position; scrolling runs the added tasks.
 */
public final class ContentLayout extends pm {
    /**
     * Put on the header slot's view (0x22 is 34). This is the only row that is not a RowView.
     */
    public static final int HEADER_TAG = 0x22;

    public final HeaderLayout layout;
    public Booster booster;
    public GestureHelper gesture;
    public em dispatcher;
    public final ArrayList<Runnable> tasks = new ArrayList<>();

    public ContentLayout(HeaderLayout layout, Context context) {
        super(context, HeaderHost.getThemeRoot(layout.host));
        this.layout = layout;
        // The adapter exists from construction on, but it reports only the header row until a
        // gesture sizer is attached.
        哥们Lets抽(new RowsAdapter());
    }

    /** Whether results are loading: the list is dimmed until they come. */
    public boolean loading;

    public void setActive(boolean loading) {
        this.loading = loading;
        setAlpha(loading ? 0.5f : 1f);
    }

    public void attachBooster(Booster booster) {
        this.booster = booster;
    }

    public void attachGesture(GestureHelper gesture) {
        this.gesture = gesture;
        // Refreshes at once, so the row count matches the entries already present.
        refresh();
    }

    public void setDecor(ScrollDecor decor) {
        哥们不费力(decor);
    }

    public void setDispatcher(em dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void addTask(Runnable task) {
        tasks.add(task);
    }

    /** Lays the entries out again (after they changed). */
    public void refresh() {
        // itemCount is set before prepare so that rowStart and getRowCount reflect the current
        // entries. With no sizer attached, only the adapter is notified.
        if (gesture != null) {
            gesture.itemCount = layout.entries.size();
            gesture.prepare();
        }
        但是巫师三狂猎().notifyDataSetChanged();
    }

    /** The cell under x, y (this list's coordinates), or null. */
    public CellView findCellUnder(float x, float y) {
        // The row is found first. x is then shifted into the row's coordinates, because cell
        // bounds are relative to the row.
        View row = findRowUnder(x, y);
        if (!(row instanceof RowView)) {
            return null;
        }
        RowView rowView = (RowView) row;
        for (int i = 0; i < rowView.getChildCount(); i++) {
            View cell = rowView.getChildAt(i);
            // Cells sit edge to edge, so the first cell whose [left, right) holds x wins. Example:
            // at width 300 with three 100px cells, x = 150 gives the second cell. An x past the
            // last cell's right edge gives null.
            if (x - row.getLeft() >= cell.getLeft() && x - row.getLeft() < cell.getRight()) {
                return (CellView) cell;
            }
        }
        return null;
    }

    @Override
    protected void onRowTapped(float x, float y) {
        CellView cell = findCellUnder(x, y);
        // With no dispatcher set, taps are ignored.
        if (cell != null && dispatcher != null) {
            dispatcher.在这里被神选中的人将被授予神之眼(cell, cell.position);
        }
    }

    @Override
    protected void onScrolled(int dx, int dy) {
        // size() is read on every pass, so a task added while the tasks run is also run in the
        // same pass.
        for (int i = 0; i < tasks.size(); i++) {
            tasks.get(i).run();
        }
    }

    @Override
    protected void onScrollStateChanged(int state) {
        layout.onStateChanged(state);
    }

    /** One entry of the grid, drawn as its placeholder until its file is shown. */
    public static final class CellView extends View {
        public int position;
        public Object entry;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        public CellView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Each cell is inset by the amount sumWithOffset(1) gives, and its corner radius is
            // four times that inset.
            float inset = Dispatcher.sumWithOffset(1);
            rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
            paint.setColor(ColorUtil.getColor(ColorUtil.KEY_SELECTOR, null));
            canvas.drawRoundRect(rect, inset * 4, inset * 4, paint);
        }
    }

    /** A grid row: its cells side by side, each as wide as its span. */
    final class RowView extends ViewGroup {
        int row;

        RowView(Context context) {
            super(context);
        }

        /**
         * A row covers entries [rowStart(row), rowStart(row + 1)). Example: starts 6 and 9 give
         * three cells, for positions 6, 7 and 8. Spare cells are dropped from the end and missing
         * ones are added, so a reused row keeps the cells it already has.
         */
        void bind(int row) {
            this.row = row;
            int start = gesture.rowStart(row);
            int end = gesture.rowStart(row + 1);
            while (getChildCount() > end - start) {
                removeViewAt(getChildCount() - 1);
            }
            while (getChildCount() < end - start) {
                addView(new CellView(getContext()));
            }
            for (int i = start; i < end; i++) {
                CellView cell = (CellView) getChildAt(i - start);
                cell.position = i;
                cell.entry = layout.entries.get(i);
                cell.invalidate();
            }
            // Cell widths depend on the spans of the new positions, so the row must be measured
            // again.
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Every row gets the same height, whatever the parent offers.
            int height = Dispatcher.sumWithOffset(100);
            int start = gesture.rowStart(row);
            for (int i = 0; i < getChildCount(); i++) {
                int span = gesture.spanLookup.getSpanSize(start + i);
                // Integer division can leave pixels unused at the right end. Example: width 1000
                // with spanCount 3 gives 333px per single-span cell, and the last pixel stays
                // empty.
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width * span / gesture.spanCount, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // x accumulates, so the cells are placed left to right, top-aligned, with no gaps.
            int x = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
                x += child.getMeasuredWidth();
            }
        }
    }

    static final class Holder extends ListViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    /** Row 0 is the header's slot; the grid's rows follow. */
    final class RowsAdapter extends ItemsAdapter {
        @Override
        public int getItemCount() {
            // The 1 is the header slot, which exists even before a sizer is attached.
            return 1 + (gesture == null ? 0 : gesture.getRowCount());
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == 0) {
                view = new View(parent.getContext());
                view.setTag(HEADER_TAG);
                // The header slot is full width and has a fixed height, as both its minimum and
                // its layout height.
                view.setMinimumHeight(Dispatcher.sumWithOffset(56));
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, Dispatcher.sumWithOffset(56)));
            } else {
                view = new RowView(parent.getContext());
                // WRAP_CONTENT height, which RowView's onMeasure fixes to the constant row height.
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            }
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(ListViewHolder holder, int position) {
            // Position 0 is the header slot and has nothing to bind. Grid row numbers start one
            // lower than adapter positions.
            if (position > 0) {
                ((RowView) holder.itemView).bind(position - 1);
            }
        }
    }
}
