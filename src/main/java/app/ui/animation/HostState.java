package app.ui.animation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The publish screen over the privacy sheet (holder): its content, the mode it shows, how many
 * entries the user picked (count) and the dimming overlay shown while the sheet is up.
 */
public class HostState extends FrameLayout {
    public final WallpaperHolder holder;
    public final FrameLayout content;
    public final ModeController modeController = new ModeController();
    public final Overlay overlay;
    public boolean visible = true;
    public int count;

    public HostState(Context context, WallpaperHolder holder) {
        super(context);
        this.holder = holder;
        content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay = new Overlay(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Lays the content out again for the current mode and shows the screen as visible says. */
    public void refresh() {
        content.setAlpha(modeController.mode == 2 ? 0.5f : 1f);
        setVisibility(visible ? VISIBLE : GONE);
        requestLayout();
    }

    /** Which step the screen shows: 0 choosing, 1 editing, 2 publishing. */
    public static final class ModeController {
        public int mode;

        public void setMode(int mode) {
            this.mode = mode;
        }
    }

    /** A dark layer over the screen while the sheet is up. */
    public static final class Overlay extends View {
        public Overlay(Context context) {
            super(context);
            setBackgroundColor(0x66000000);
            setVisibility(GONE);
        }

        public void setVisible(boolean visible) {
            setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
