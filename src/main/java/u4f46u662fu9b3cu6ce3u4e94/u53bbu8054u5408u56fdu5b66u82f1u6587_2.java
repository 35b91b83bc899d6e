package u4f46u662fu9b3cu6ce3u4e94;

import android.content.Context;

import java.util.ArrayList;

import app.animation.ListParent;

/**
 * A list that tells its scroll listeners how far the content moved and knows whether the moving
 * comes from the user's finger (a drag and the fling after it) or from code.
 */
public class u53bbu8054u5408u56fdu5b66u82f1u6587_2 extends ListParent {
    /** Set from the user's drag until the list comes to rest. */
    public boolean scrollingByUser;
    private final ArrayList<u4f60u4e0du4f1au56deu7b3c_2> scrollListeners = new ArrayList<>();

    public u53bbu8054u5408u56fdu5b66u82f1u6587_2(Context context) {
        super(context);
    }

    public void addOnScrollListener(u4f60u4e0du4f1au56deu7b3c_2 listener) {
        scrollListeners.add(listener);
    }

    @Override
    protected void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == 1) {
            scrollingByUser = true;
        } else if (state == 0) {
            scrollingByUser = false;
        }
    }

    @Override
    protected void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        for (int i = 0; i < scrollListeners.size(); i++) {
            scrollListeners.get(i).但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(this, dx, dy);
        }
    }
}
