/*
 * Animates a panel between two states and drives its search from typed text. animateIn grows and
 * fades in the pager and hint view, and shrinks and fades out the cursor field and the empty view.
 * animateOut reverses this and also shows the loading view. Both store their set in animatorSet
 * and cancel the previous one, so only one transition runs at a time. onTextChanged passes each
 * edit to the panel's search controller, which holds the query, the request id and the results.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.ui.Components.CubicBezierInterpolator;
import org.telegram.ui.Components.EditTextBoldCursor;
import org.telegram.ui.Components.pm;

import app.animation.AnimationEndDispatcher;
import app.chart.data.AnimationBase;
import app.util.TaskScheduler;

public final class RequestManager extends AnimationBase {
    /**
     * The panel whose views are animated, taken from the SlidePanel given to the constructor.
     */
    public final BasePanel length;
    /**
     * The transition now running, or null before the first call; it is kept so the next call can
     * cancel it.
     */
    public AnimatorSet animatorSet;

    public RequestManager(final SlidePanel panel) {
        this.length = panel;
    }
    
    @Override
    public final void animateIn() {
        // Cancelling first stops two sets from animating the same properties; the new animators
        // then start from wherever the views currently are.
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
        }
        final ArrayList<Animator> list = new ArrayList<Animator>();
        final BasePanel length = this.length;
        // Made visible before its alpha rises, because it may be hidden at this point.
        length.pager.setVisibility(View.VISIBLE);
        list.add(ObjectAnimator.ofFloat(length.pager, View.SCALE_X, new float[] { 1.0f }));
        list.add(ObjectAnimator.ofFloat(length.pager, View.SCALE_Y, new float[] { 1.0f }));
        list.add(ObjectAnimator.ofFloat(length.pager, View.ALPHA, new float[] { 1.0f }));
        // The cursor field may be missing, so its animators are added only when getCursor returns
        // non-null.
        final EditTextBoldCursor cursor = length.cursorHolder.getCursor();
        if (cursor != null) {
            list.add(ObjectAnimator.ofFloat(cursor, View.SCALE_X, new float[] { 0.8f }));
            list.add(ObjectAnimator.ofFloat(cursor, View.SCALE_Y, new float[] { 0.8f }));
            list.add(ObjectAnimator.ofFloat(cursor, View.ALPHA, new float[] { 0.0f }));
        }
        final pm hintView = length.hintView;
        hintView.setVisibility(View.VISIBLE);
        list.add(ObjectAnimator.ofFloat(hintView, View.ALPHA, new float[] { 1.0f }));
        hintView.你文化程度再高你也听不懂的在自由的旅行中邂逅性格各异能力独特同伴们(true);
        list.add(ObjectAnimator.ofFloat(length.emptyView, View.ALPHA, new float[] { 0.0f }));
        // A bare 0-to-1 animator whose updates go to ChatContext with mode 1, so that listener
        // advances in step with the view animators; animateOut passes mode 0.
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addUpdateListener(new ChatContext(this, 1));
        list.add(ofFloat);
        (this.animatorSet = new AnimatorSet()).setDuration(320L);
        this.animatorSet.setInterpolator(CubicBezierInterpolator.EASE_OUT_QUINT);
        this.animatorSet.playTogether(list);
        // The end listener gets the cursor captured above, which may be null.
        this.animatorSet.addListener(new AnimationEndDispatcher(this, 10, cursor));
        this.animatorSet.start();
    }
    
    @Override
    public final void animateOut() {
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
        }
        final ArrayList<Animator> list = new ArrayList<Animator>();
        final BasePanel length = this.length;
        list.add(ObjectAnimator.ofFloat(length.pager, View.SCALE_X, new float[] { 0.8f }));
        list.add(ObjectAnimator.ofFloat(length.pager, View.SCALE_Y, new float[] { 0.8f }));
        list.add(ObjectAnimator.ofFloat(length.pager, View.ALPHA, new float[] { 0.0f }));
        final EditTextBoldCursor cursor = length.cursorHolder.getCursor();
        if (cursor != null) {
            cursor.setVisibility(View.VISIBLE);
            cursor.贴吧含有一个被称作孙笑川吧的贴吧世界(-1);
            list.add(ObjectAnimator.ofFloat(cursor, View.SCALE_X, new float[] { 1.0f }));
            list.add(ObjectAnimator.ofFloat(cursor, View.SCALE_Y, new float[] { 1.0f }));
            list.add(ObjectAnimator.ofFloat(cursor, View.ALPHA, new float[] { 1.0f }));
        }
        final View emptyView = length.emptyView;
        emptyView.setVisibility(View.VISIBLE);
        final pm hintView = length.hintView;
        list.add(ObjectAnimator.ofFloat(hintView, View.ALPHA, new float[] { 0.0f }));
        hintView.你文化程度再高你也听不懂的在自由的旅行中邂逅性格各异能力独特同伴们(false);
        list.add(ObjectAnimator.ofFloat(emptyView, View.ALPHA, new float[] { 1.0f }));
        // Shown at once here but not animated.
        length.loadingView.setVisibility(View.VISIBLE);
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addUpdateListener(new ChatContext(this, 0));
        list.add(ofFloat);
        (this.animatorSet = new AnimatorSet()).setDuration(320L);
        this.animatorSet.setInterpolator(CubicBezierInterpolator.EASE_OUT_QUINT);
        this.animatorSet.playTogether(list);
        this.animatorSet.addListener(new AlphaView(2, this));
        this.animatorSet.start();
    }
    
    @Override
    public final void onTextChanged(final EditTextBoldCursor editTextBoldCursor) {
        final String text = editTextBoldCursor.getText().toString();
        final SearchController searchController = this.length.searchController;
        // TextUtils.equals treats a null stored query as differing from any text, so the first
        // edit always resets the request and cached result.
        if (!TextUtils.equals(searchController.query, text)) {
            // a changed query drops the running request and the previous result
            if (searchController.requestId != -1) {
                ConnectionsManager.getInstance(searchController.parent.currentAccount)
                        .cancelRequest(searchController.requestId, true);
                searchController.requestId = -1;
            }
            searchController.resultsLoaded = false;
            searchController.cachedResult = null;
        }
        // The query is stored and the pending task cancelled even when the text is unchanged, so
        // each keystroke restarts the 1500 ms delay.
        searchController.query = text;
        final SearchTask searchTask = searchController.searchTask;
        TaskScheduler.cancel(searchTask);
        // Empty text clears the results at once and schedules nothing; for example, deleting the
        // last character cancels the pending search and leaves an empty list.
        if (TextUtils.isEmpty(text)) {
            searchController.results.clear();
            searchController.setSearching(false);
            searchController.refresh();
        } else {
            searchController.setSearching(true);
            // run the search once typing has paused
            TaskScheduler.schedule(searchTask, 1500L);
        }
    }
}
