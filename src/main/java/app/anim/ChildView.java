package app.anim;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.y;

import widget.Pig;

/** A story page in the viewer: the page layout with the story's media underneath. */
public class ChildView extends PanelView {
    public final AnimatedPage page;
    public final ContentView contentView;
    /** The page's rounded media frame; its corners follow roundOutline. */
    public final FrameLayout innerView;
    public final RoundOutline roundOutline = new RoundOutline();
    /** Set while the viewer's root is morphing this page into or out of its strip entry. */
    public boolean transformed;
    /** The strip entry the page morphs into, if any. */
    public ItemRef transitionTarget;
    /** The page's reply bar, when it has one. */
    public y inputView;
    /** The page's toggle that a closing popup turns off. */
    public Pig pig;

    public ChildView(Context context, AnimatedPage page) {
        super(context);
        this.page = page;
        contentView = new ContentView(context, page);
        rootView.addView(contentView, 0, LayoutHelper.createFrame(-1, -1f));
        innerView = rootView;
        innerView.setOutlineProvider(roundOutline);
        innerView.setClipToOutline(true);
    }

    /** While morphing into a strip entry the page's bars fade out with the transition. */
    public void applyTransition(float progress, float scale, ItemRef target) {
        transitionTarget = target;
        float alpha = 1f - progress;
        headerView.setAlpha(alpha);
        detailsView.setAlpha(alpha);
        bodyView.setAlpha(alpha);
        footerView.setAlpha(alpha);
    }

    public ContentView getContentView() {
        return contentView;
    }

    /** Rounded-rectangle outline with a settable corner radius in pixels. */
    public static final class RoundOutline extends ViewOutlineProvider {
        public int radius;

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }
}
