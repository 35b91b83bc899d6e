package app.font;

import android.content.Context;
import android.graphics.Path;
import android.view.View;
import android.widget.FrameLayout;

import media.ChooserOption;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ToggleView;

/**
 * The paint editor's frame: the drawing (player), a popup chooser over it, the options panel and
 * the weight slider track. Its selection is a path over the drawing.
 */
public class DatabaseHost extends FrameLayout {
    public final View player;
    public final ToggleView weightChooserView;
    public final OptionsPanel panel;
    public final Selection selection = new Selection();
    public View chooser;
    public ChooserOption option;

    public DatabaseHost(Context context, View player) {
        super(context);
        this.player = player;
        addView(player);
        weightChooserView = new ToggleView(context);
        addView(weightChooserView);
        panel = new OptionsPanel(context);
        panel.setVisibility(GONE);
        addView(panel);
    }

    /** The selected area of the drawing. */
    public static class Selection {
        public final Path label = new Path();
    }

    /** The list of options; mode says which list it shows (1 = weights). */
    public static class OptionsPanel extends View {
        public int mode;

        public OptionsPanel(Context context) {
            super(context);
        }

        public void connect(int mode) {
            this.mode = mode;
            setVisibility(VISIBLE);
        }
    }

    public static View getChooser(DatabaseHost host) {
        return host.chooser;
    }

    /** Replaces the popup chooser; null closes it. An animated close fades the old one out first. */
    public void setChooser(View view, boolean animated) {
        View old = chooser;
        chooser = view;
        if (old != null) {
            if (animated) {
                old.animate().alpha(0f).setDuration(150).withEndAction(() -> removeView(old)).start();
            } else {
                removeView(old);
            }
        }
        if (view != null) {
            addView(view);
        }
    }

    public static boolean isChooserShown(DatabaseHost host) {
        return host.panel.getVisibility() == VISIBLE;
    }

    public static void clearChooser(DatabaseHost host) {
        host.panel.setVisibility(GONE);
    }

    public static OptionsPanel showChooser(DatabaseHost host) {
        return host.panel;
    }

    /** Takes option as the current one and tells the drawing to redraw with it. */
    public void type(ChooserOption option) {
        this.option = option;
        player.invalidate();
    }

    public static Selection selectAll(DatabaseHost host) {
        return host.selection;
    }

    public static View getPlayer(DatabaseHost host) {
        return host.player;
    }
}
