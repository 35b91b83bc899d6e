package guide;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import api.HolderBase;

/** A light hint laid over a screen, inviting a tap to take a snapshot preview. */
public class LightGuideView extends FrameLayout {
    public final HolderBase holder;

    public LightGuideView(Context context, HolderBase holder) {
        super(context);
        this.holder = holder;
        setBackgroundColor(0x33ffffff);
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
