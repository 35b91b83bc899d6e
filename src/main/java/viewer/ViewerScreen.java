package viewer;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A full-screen viewer over an activity: its container, the view that draws the current entry
 * (its drawable is held in drawableRef), where the entry comes from, and whether it is shown.
 */
public class ViewerScreen {
    public final Activity activity;
    public final FrameLayout containerView;
    public final ContentView contentView;
    public final AtomicReference<Drawable> drawableRef = new AtomicReference<>();
    public EntryProvider entryProvider;
    public Entry currentEntry;
    public int entryType;
    public int entryState;
    public boolean visible;

    /** Draws the drawable the screen holds, centred. */
    public final class ContentView extends View {
        ContentView(Context context) {
            super(context);
        }

        /** The drawable changed: lay out and draw again. */
        public void refresh() {
            requestLayout();
            invalidate();
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            Drawable drawable = drawableRef.get();
            if (drawable != null) {
                int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
                int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
                int l = (getWidth() - w) / 2, t = (getHeight() - h) / 2;
                drawable.setBounds(l, t, l + w, t + h);
                drawable.draw(canvas);
            }
        }
    }

    public ViewerScreen(Activity activity) {
        this.activity = activity;
        containerView = new FrameLayout(activity);
        contentView = new ContentView(activity);
        containerView.addView(contentView, new FrameLayout.LayoutParams(-1, -1));
    }

    /** Shows the container over the activity's content. */
    public void show() {
        if (containerView.getParent() == null) {
            activity.addContentView(containerView, new ViewGroup.LayoutParams(-1, -1));
        }
        containerView.setVisibility(View.VISIBLE);
        visible = true;
    }

    /** Releases the entry and takes the container away (at once, or hidden first when animated). */
    public void dismiss(boolean animated) {
        if (currentEntry != null) {
            currentEntry.release();
            currentEntry = null;
        }
        drawableRef.set(null);
        visible = false;
        containerView.setVisibility(View.GONE);
        if (containerView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) containerView.getParent();
            if (animated) {
                containerView.post(() -> parent.removeView(containerView));
            } else {
                parent.removeView(containerView);
            }
        }
    }
}
