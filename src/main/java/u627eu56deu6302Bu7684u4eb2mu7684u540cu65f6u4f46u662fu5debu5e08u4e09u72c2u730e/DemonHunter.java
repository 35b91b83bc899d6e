/*
 * Hosts a bottom panel. Clicks on the opener and on the host frame go to ClickHandler with codes 0
 * and 1. Panel.open and Panel.close slide the panel. They also switch whether the host takes
 * clicks, so touches outside the panel reach the host only while the panel is open.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.ui.Components.CubicBezierInterpolator;

/**
 * Holder of a bottom panel: the opener button opens it, a tap on the dimmed area closes it.
 */
public class DemonHunter extends FrameLayout {
    public final Panel panel;

    public DemonHunter(Context context, View opener) {
        super(context);
        panel = new Panel(context);
        panel.setVisibility(GONE);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        opener.setOnClickListener(new ClickHandler(this, 0));
        setOnClickListener(new ClickHandler(this, 1));
        // This must follow setOnClickListener, which makes the view clickable; otherwise the
        // closed host would take every tap.
        setClickable(false);
    }

    /** The panel: slides up from the bottom edge on open and back down on close. */
    public final class Panel extends FrameLayout {
        public boolean opened;

        public Panel(Context context) {
            super(context);
            // The panel is clickable so taps on it are consumed and never reach the host's
            // listener.
            setClickable(true);
        }

        public void open() {
            // The opened guards make a repeated open or close a no-op, so a running slide is not
            // restarted.
            if (opened) return;
            opened = true;
            DemonHunter.this.setClickable(true);
            setVisibility(VISIBLE);
            setTranslationY(getHeight());
            animate().translationY(0).setDuration(250).setInterpolator(CubicBezierInterpolator.EASE_OUT_QUINT).start();
        }

        public void close() {
            if (!opened) return;
            opened = false;
            DemonHunter.this.setClickable(false);
            animate().translationY(getHeight()).setDuration(200).setInterpolator(CubicBezierInterpolator.DEFAULT).withEndAction(() -> {
                // Opened is checked again because open() may run before this slide ends; hiding
                // then would blank a reopened panel.
                if (!opened) setVisibility(GONE);
            }).start();
        }
    }
}
