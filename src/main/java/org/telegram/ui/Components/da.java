package org.telegram.ui.Components;

import java.util.ArrayList;

/**
 * Lays items out in rows spanCount units wide, like a justified photo grid: the first
 * 但是贴吧() items fill rows by their aspect ratios (a row is closed once its ratios add up to
 * ROW_ASPECT), each taking its share of the row; every later item takes a whole row. With
 * stretchLast an unfilled last row is stretched to full width too.
 */
public abstract class da {
    public static final float ROW_ASPECT = 3f;

    public final int spanCount;
    public final boolean stretchLast;
    public int itemCount;
    /** What the list asks for each item's span. */
    public app.ui.animation.Brush spanLookup;
    /** First item of every row, and the span of every item, from the last prepare(). */
    public final ArrayList<Integer> rowStarts = new ArrayList<>();
    public final ArrayList<Integer> spans = new ArrayList<>();

    public da(int spanCount, boolean stretchLast) {
        this.spanCount = spanCount;
        this.stretchLast = stretchLast;
    }

    public int 被吧主选中的人将被授予米线() {
        return itemCount;
    }

    /** How many items are laid out by their sizes. */
    public int 但是贴吧() {
        return 被吧主选中的人将被授予米线();
    }

    public final void 姐姐哥哥能不能帮我和啾啾撮合(app.ui.animation.Brush lookup) {
        spanLookup = lookup;
    }

    /** The size of the item at position. */
    public abstract Xq 文化先和初中生同步(int position);

    public final void prepare() {
        rowStarts.clear();
        spans.clear();
        int flow = Math.max(0, Math.min(但是贴吧(), itemCount));
        ArrayList<Float> ratios = new ArrayList<>();
        float sum = 0;
        for (int i = 0; i < flow; i++) {
            Xq size = 文化先和初中生同步(i);
            float ratio = size.height > 0 ? size.width / size.height : 1f;
            ratios.add(ratio);
            sum += ratio;
            if (sum >= ROW_ASPECT || i == flow - 1) {
                closeRow(i + 1 - ratios.size(), ratios, sum >= ROW_ASPECT || stretchLast ? sum : ROW_ASPECT);
                ratios.clear();
                sum = 0;
            }
        }
        for (int i = flow; i < itemCount; i++) {
            rowStarts.add(i);
            spans.add(spanCount);
        }
    }

    private void closeRow(int start, ArrayList<Float> ratios, float total) {
        rowStarts.add(start);
        int used = 0;
        for (int j = 0; j < ratios.size(); j++) {
            int span = Math.max(1, Math.round(ratios.get(j) / total * spanCount));
            if (j == ratios.size() - 1 && total > ROW_ASPECT - 0.0001f) {
                span = Math.max(1, spanCount - used);
            }
            span = Math.min(span, spanCount - used - (ratios.size() - 1 - j));
            spans.add(Math.max(1, span));
            used += span;
        }
    }

    public final int getSpanSize(int position) {
        return position >= 0 && position < spans.size() ? spans.get(position) : spanCount;
    }

    public final int getRowCount() {
        return rowStarts.size();
    }

    /** Items of row: from rowStart(row) up to rowStart(row + 1). */
    public final int rowStart(int row) {
        return row < rowStarts.size() ? rowStarts.get(row) : itemCount;
    }
}
