package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Animation-end listener shared by several views; index picks what happens at the end. */
public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    public final int index;
    public final Object target;
    public final boolean flag;

    public IndexedAnimatorListener(int index, Object target, boolean flag) {
        this.index = index;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (index == 14 && flag) {
            // a bar that slid out of view is taken out of layout
            ((View) target).setVisibility(View.GONE);
        }
    }
}
