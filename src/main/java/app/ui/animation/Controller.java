package app.ui.animation;

import android.animation.Animator;
import android.content.Context;
import android.widget.FrameLayout;

import org.telegram.ui.Components.PreviewHost;
import org.telegram.ui.Components.gr;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.PopupController;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;
import widget.ToggleView;

/** The editor's canvas: holds the entities in host and keeps the one being edited selected. */
public class Controller extends gr implements PreviewHost {
    /** The editing mode every canvas is in. */
    public static int currentMode;

    public final FrameLayout host;
    public ViewState selected;
    /** What a switch redraws: the entity host. */
    public final FrameLayout contentView;
    /** The entity index a switch highlights (-1 none) and the last one it highlighted. */
    public int currentIndex = -1, savedValue = -1;
    public Animator currentAnimator;
    /** The tab shown, the tab a switch goes to (-1 none) and how far that switch is, 0..1. */
    public int firstIndex, secondIndex = -1;
    public float progress;
    /** The tool panel this canvas draws with: its brush and weight range. */
    public PopupController match;
    public ToggleView weightChooserView;
    /** Shows the 1-based position of the brush a preview is on. */
    public final api.PositionView positionView;

    public Controller(Context context) {
        super(context);
        host = contentView = new FrameLayout(context);
        addView(host, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        positionView = new api.PositionView(context);
        addView(positionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.RIGHT));
    }

    /** Draws with item from now on: the tool panel chooses it. */
    public void selectItem(api.Companion item) {
        if (match != null) {
            match.selectItem(item);
        }
    }

    /** Puts the entity on the canvas (once), shows it and selects it. */
    public void attach(ViewState state) {
        if (state.getParent() == null) {
            host.addView(state);
        }
        selected = state;
        state.show();
    }
}
