package panels;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import org.telegram.ui.Components.Xc;

import app.animation.AnimationEndDispatcher;
import app.ui.animation.ScrollPanel;

/** Rows above a ScrollPanel form's button; a removed row fades out, and the button comes back after. */
public class PanelGroup extends LinearLayout {
    public final ScrollPanel sequencePanel;
    /** Rows on their way out. */
    public final ArrayList<View> planetRadius = new ArrayList<>();
    /** The row shown last, or null. */
    public View currentView;
    /** Set while a row fades out. */
    public boolean locked;

    public PanelGroup(Context context, ScrollPanel sequencePanel) {
        super(context);
        setOrientation(VERTICAL);
        this.sequencePanel = sequencePanel;
    }

    public void addRow(Xc row) {
        addView(row);
        currentView = row;
    }

    /** Fades the row out and removes it; false while another row is still leaving. */
    public boolean removeRow(Xc row) {
        if (locked || row.getParent() != this) {
            return false;
        }
        locked = true;
        planetRadius.add(row);
        sequencePanel.scrollHelper.setScrollFlag(false);
        ObjectAnimator fade = ObjectAnimator.ofFloat(row, View.ALPHA, 0f).setDuration(200);
        fade.addListener(new AnimationEndDispatcher(this, 12, row));
        fade.start();
        return true;
    }
}
