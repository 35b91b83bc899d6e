package chat;

import android.content.Context;
import android.widget.FrameLayout;

import widget.BounceView;

/** A chat screen's frame around its list of items. */
public class ChatHost extends FrameLayout {
    public final BounceView items;

    public ChatHost(Context context, BounceView items) {
        super(context);
        this.items = items;
        addView(items);
    }
}
