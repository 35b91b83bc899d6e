package sorting;

import java.util.Comparator;

import org.telegram.tgnet.TLRPC;

import app.ui.animation.GradientParams;

/**
 * Orders the stories feed's lists: uploads in the order they were started, peers by their newest
 * story, newest first.
 */
public class ItemComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        if (a instanceof GradientParams && b instanceof GradientParams) {
            return Integer.compare(((GradientParams) a).index, ((GradientParams) b).index);
        }
        return Integer.compare(newest(b), newest(a));
    }

    public static int newest(Object item) {
        int date = 0;
        if (item instanceof TLRPC.TL_peerStories) {
            for (TLRPC.StoryItem story : ((TLRPC.TL_peerStories) item).stories) {
                date = Math.max(date, story.date);
            }
        }
        return date;
    }
}
