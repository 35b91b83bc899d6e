/*
 * Supplies list rows drawn as Booster views tied to one CheckerPatternView. Each bind sizes the
 * row to half that view's inner height and copies the row's state and selection from the view's
 * companion and selected index.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import org.telegram.ui.Components.bm;

import api.FreeMatchCompanion;
import app.animation.ErrorReportTask;
import app.animation.ListViewHolder;

/**
 * 以 Booster 作为条目视图的列表 Adapter，条目状态取自 CheckerPatternView。
 */
public final class ItemAdapter extends ErrorReportTask {

    /** 所属的 CheckerPatternView */
    public final CheckerPatternView checkerView;
    /** 当前 Activity 上下文 */
    public final Context activity;

    /**
     * 构造 Adapter。
     *
     * @param checkerView 所属的 CheckerPatternView
     * @param activity    当前 Activity
     */
    public ItemAdapter(CheckerPatternView checkerView, Activity activity) {
        this.checkerView = checkerView;
        this.activity = activity;
    }

    @Override
    public final int getItemViewType() {
        return 14;
    }

    @Override
    public final ListViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // onBindViewHolder casts itemView to Booster, so it needs holders created here.
        return new bm(new Booster(checkerView, activity));
    }

    @Override
    public final void onBindViewHolder(ListViewHolder holder, int i) {
        Booster booster = (Booster) holder.itemView;

        // 条目高度为 CheckerPatternView 内容高度的一半
        ViewGroup.LayoutParams layoutParams = booster.getLayoutParams();
        // Example: height 500 with padding 20 and 30 gives (500 - 50) / 2 = 225; integer division
        // drops an odd pixel. Before layout, getHeight() is 0 and the result is zero or negative.
        layoutParams.height = (checkerView.getHeight() - checkerView.getPaddingTop() - checkerView.getPaddingBottom()) / 2;

        // 根据位置设置条目状态及选中进度
        FreeMatchCompanion goEngine = checkerView.companion;
        // With no companion only the height is updated; state and progress keep whatever values
        // the Booster already had.
        if (goEngine != null) {
            booster.state = goEngine.select(i);
            booster.invalidate();
            // Only the row at selectedIndex gets progress 1; every other row gets 0.
            booster.progress = (checkerView.selectedIndex == i) ? 1.0f : 0.0f;
            booster.invalidate();
        }
    }
}
