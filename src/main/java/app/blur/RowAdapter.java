/*
 * Builds the list's row views by numeric view type and decides which types span the full width,
 * leaving data binding to subclasses. onCreateViewHolder makes one cell per type from 1 to 11,
 * passing config.item to most of them and giving each a background. The cell is then wrapped
 * through LayoutHelper. onBindViewHolder works out whether the holder's first pending item equals
 * FantasyWorld.config and passes that flag, with the position, to bindRow.
 */
package app.blur;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.telegram.ui.Cells.ActionCell;
import org.telegram.ui.Cells.ButtonCell;
import org.telegram.ui.Cells.CircleCell;
import org.telegram.ui.Cells.GridCell;
import org.telegram.ui.Cells.ImageCell;
import org.telegram.ui.Cells.Listener;
import org.telegram.ui.Cells.SlidePanel;
import org.telegram.ui.Cells.StatusCell;
import org.telegram.ui.Cells.TextCell;
import org.telegram.ui.Cells.ToggleCell;
import org.telegram.ui.Components.SelectionListAdapter;

import top.qwq2333.nullgram.R;

import app.animation.RecyclerAdapter.ListViewHolder;

import app.chart.data.ColorUtil;

import app.layout.LayoutHelper;

public abstract class RowAdapter extends SelectionListAdapter {

    /**
     * Context used to construct every cell in onCreateViewHolder.
     */
    public final Context context;
    /**
     * Supplies config.item, which is handed to most of the cell constructors.
     */
    public final FantasyWorld config;

    public RowAdapter(FantasyWorld config, Context context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Local copies of the two fields used by every case below.
        FantasyWorld config = this.config;
        Context context = this.context;
        View view = null;

        // A type outside 1 to 11 matches no case, so view stays null when it is passed to
        // LayoutHelper.
        switch (viewType) {
            case 1:
                view = new ActionCell(context, config.item);
                break;
            case 2:
                view = new StatusCell(context, config.item, 0);
                view.setBackgroundColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
                break;
            case 3:
                view = new ImageCell(context, config.item);
                view.setBackgroundColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
                break;
            case 4:
                view = new Listener(context, config.item);
                view.setBackgroundColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
                break;
            case 5:
                // Unlike the other cells, this one takes two numeric arguments and a false flag
                // before its background is set.
                view = new SlidePanel(21, 70, context, config.item, false);
                view.setBackgroundColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
                break;
            case 6:
                view = new TextCell(context, false);
                view.setBackgroundColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
                break;
            case 7:
                view = new ButtonCell(context, config.item);
                // Type 7 gets a tinted divider drawable instead of the flat background colour the
                // other coloured types use.
                view.setBackground(ColorUtil.createDrawable(context, R.drawable.greydivider, ColorUtil.DEFAULT_TINT));
                break;
            case 8:
                view = new ToggleCell(context, config.item);
                view.setBackgroundColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
                break;
            case 9:
                view = new CircleCell(context);
                view.setBackgroundColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
                break;
            case 10:
                view = new GridCell(context, config.item);
                view.setBackgroundColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
                break;
            case 11:
                view = new Constants(context);
                view.setBackgroundColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
                break;
        }

        // The -1 and -2 match Android's MATCH_PARENT and WRAP_CONTENT values, so the row fills the
        // width and sizes its height to its content.
        return LayoutHelper.createLayoutParams(-1, -2, view, view);
    }

    @Override
    public boolean isFullWidth(ListViewHolder holder) {
        int viewType = holder.getItemViewType();
        // Types 2, 3, 5, 6, 8, 9, 10 and 11 are full width. Types 1, 4 and 7, and any unknown
        // type, return false.
        return viewType == 2
                || viewType == 3
                || viewType == 5
                || viewType == 6
                || (viewType == 8
                | viewType == 9)
                || viewType == 10
                || viewType == 11;
    }

    /**
     * Subclasses fill the row here. isFirstItem is the result worked out in onBindViewHolder.
     */
    public abstract void bindRow(ListViewHolder holder, int position, boolean isFirstItem);

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // only the first pending item of the holder is compared
        Object firstItem = holder.getItems().isEmpty() ? null : holder.getItems().get(0);
        // An empty item list gives null, and the equals contract makes the flag false in that
        // case.
        boolean isFirstItem = FantasyWorld.config.equals(firstItem);
        bindRow(holder, position, isFirstItem);
    }
}
