package app.animation2;

import android.content.Context;
import android.widget.FrameLayout;
import android.view.View;

/**
 * A panel that a guide slides and fades in; when the fade ends the panel is left at its final
 * alpha and the guide's offset is cleared.
 */
public class LightGuideView extends FrameLayout {
    private final View panel;

    public LightGuideView(Context context) {
        super(context);
        panel = new View(context);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static View getPanel(LightGuideView view) {
        return view.panel;
    }

    /** Puts the panel back where the guide started it: no offset, full size. */
    public static void resetGuide(LightGuideView view) {
        view.panel.setTranslationX(0);
        view.panel.setTranslationY(0);
        view.panel.setScaleX(1f);
        view.panel.setScaleY(1f);
    }
}
