package game;

import android.content.Context;
import android.widget.FrameLayout;

/** A post cell of a grid; postId is the post it shows. */
public class AdventureGame extends FrameLayout {
    public final long postId;

    public AdventureGame(Context context, long postId) {
        super(context);
        this.postId = postId;
    }
}
