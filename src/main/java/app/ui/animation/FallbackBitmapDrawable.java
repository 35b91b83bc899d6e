package app.ui.animation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import listeners.HeaderListener;

/**
 * A picker page: the entries it shows, which of the picker's pages (emoji, stickers, GIFs) is
 * current, and a header that follows the content (getHeaderBottom, updateTranslation after every
 * layout and scroll; onStateChanged when the scroll state changes).
 */
public abstract class FallbackBitmapDrawable extends FrameLayout {
    public static final int PAGE_COUNT = 3;

    public final ArrayList entries = new ArrayList();
    public int currentPosition;
    public HeaderListener listener;

    public FallbackBitmapDrawable(Context context) {
        super(context);
    }

    public final void setListener(HeaderListener listener) {
        this.listener = listener;
    }

    public final void setCurrentPosition(int position) {
        if (position == currentPosition || position < 0 || position >= PAGE_COUNT) {
            return;
        }
        currentPosition = position;
        if (listener != null) {
            listener.onPageChanged(position);
        }
    }

    public final View[] getChildViews() {
        View[] views = new View[getChildCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = getChildAt(i);
        }
        return views;
    }

    /** Bottom of the header's slot in the content, in this view's coordinates. */
    public abstract float getHeaderBottom();

    public abstract void onStateChanged(int state);

    public abstract void updateTranslation();

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateTranslation();
    }
}
