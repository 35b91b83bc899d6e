package app.ui.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The rows a ScrollPanel form shows above its action button; removed rows fade out together, and
 * the panel's action comes back once they are gone.
 */
public class ViewContainer extends LinearLayout {
    public final ScrollPanel panel;
    /** Rows waiting to leave. */
    public final ArrayList<View> pending = new ArrayList<>();
    /** The row being shown last, or null. */
    public View current;
    /** Set while rows fade out. */
    public boolean ready;

    public ViewContainer(Context context, ScrollPanel panel) {
        super(context);
        setOrientation(VERTICAL);
        this.panel = panel;
    }

    public void addRow(View row) {
        addView(row);
        current = row;
    }

    /** Fades out every row given, then removes them; further removals wait until this ends. */
    public boolean removeRows(ArrayList<View> rows) {
        if (ready || rows.isEmpty()) {
            return false;
        }
        ready = true;
        pending.addAll(rows);
        panel.action.setVisible(false);
        AnimatorSet set = new AnimatorSet();
        ArrayList<android.animation.Animator> fades = new ArrayList<>();
        for (View row : rows) {
            fades.add(ObjectAnimator.ofFloat(row, View.ALPHA, 0.0F));
        }
        set.playTogether(fades);
        set.setDuration(200);
        set.addListener(new FadeEndListener(this, new ArrayList<>(rows), 0));
        set.start();
        return true;
    }
}
