package ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A bottom sheet: its scrolling content sits at the bottom of a full-screen RoundedFrame, and the
 * rounded body starts at offset. A press above the body dismisses it.
 */
public class ValuesStore extends Dialog {
    /** Top of the visible sheet body in the container, recomputed by refresh(). */
    public int offset;
    /** Space above the content, set by the container on each measure. */
    public int topInset;
    /** Optional header; a shadow strip is drawn under it while it shows. */
    public View anchorView;
    public final Drawable shadowDrawable;
    public final Rect shadowPadding = new Rect();
    public final ScrollView scrollView;
    public final RoundedFrame container;

    public ValuesStore(Context context, View content) {
        super(context);
        GradientDrawable body = new GradientDrawable();
        body.setColor(Color.WHITE);
        float r = Dispatcher.sumWithOffset(18.0F);
        body.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        int pad = Dispatcher.sumWithOffset(2.0F);
        shadowDrawable = new InsetDrawable(body, 0, pad, 0, 0);
        shadowDrawable.getPadding(shadowPadding);
        scrollView = new ScrollView(context);
        scrollView.addView(content);
        GradientDrawable strip = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0x22000000, 0});
        strip.setSize(-1, Dispatcher.sumWithOffset(3.0F));
        container = new RoundedFrame(this, context, scrollView, strip);
        container.addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static Drawable getDrawable(ValuesStore store) {
        return store.shadowDrawable;
    }

    public static Drawable getShadow(ValuesStore store) {
        return store.shadowDrawable;
    }

    /** The shadow reaches above the body by its top padding. */
    public static int getTopInset(ValuesStore store) {
        return -store.shadowPadding.top;
    }

    public static int getBottomInset(ValuesStore store) {
        return store.shadowPadding.top;
    }

    /** The body's rounded top begins 18dp above the content, which clips 18dp below offset. */
    public static int computeTop(ValuesStore store) {
        return -Dispatcher.sumWithOffset(18.0F);
    }

    /** Moves the body's top to the space left above the content, never above the screen. */
    public void refresh() {
        offset = Math.max(0, topInset);
        container.invalidate();
    }
}
