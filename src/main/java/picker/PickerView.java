package picker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import listutil.ListUtils;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A scrolling column of choices under a top spacer (row i of the choices is item i + 1 of the
 * column). Picks collect in {@link #items}, the latest last; a marker is drawn behind the picked row.
 */
public class PickerView extends ScrollView {
    /** The column of rows: the spacer first, then one row per choice. */
    public static class Column extends LinearLayout {
        public Column(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        public View getItemAt(int index) {
            return getChildAt(index);
        }
    }

    public final Column container;
    public final ArrayList<ItemRef> items = new ArrayList<>();
    /** Whether there are choices to pick from. */
    public final boolean hasItems;
    /** Whether the marker is on its way to a row. */
    public boolean animating;
    private final List<?> choices;
    private final RectF marker = new RectF();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator markerAnimator;
    private ValueAnimator scrollAnimator;

    public PickerView(Context context, List<?> choices) {
        super(context);
        this.choices = choices;
        hasItems = !choices.isEmpty();
        markerPaint.setColor(0x2a2196f3);
        container = new Column(context);
        View spacer = new View(context);
        container.addView(spacer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Dispatcher.dp(48)));
        for (Object choice : choices) {
            TextView row = new TextView(context);
            row.setText(String.valueOf(choice));
            row.setTextSize(18);
            row.setPadding(Dispatcher.dp(16), 0, Dispatcher.dp(16), 0);
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            container.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Dispatcher.dp(48)));
        }
        addView(container);
        setWillNotDraw(false);
    }

    /** Moves the marker behind the row, sliding there when animated. */
    public void animateTo(View row, boolean animated) {
        if (markerAnimator != null) {
            markerAnimator.cancel();
        }
        RectF from = new RectF(marker);
        RectF to = new RectF(row.getLeft(), row.getTop(), row.getRight(), row.getBottom());
        if (!animated || from.isEmpty()) {
            marker.set(to);
            invalidate();
            return;
        }
        animating = true;
        markerAnimator = ValueAnimator.ofFloat(0f, 1f);
        markerAnimator.addUpdateListener(a -> {
            Dispatcher.computeRoundRect(from, to, (float) a.getAnimatedValue(), marker);
            invalidate();
        });
        markerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        });
        markerAnimator.setDuration(200).start();
    }

    /** Scrolls to y (kept within the column) along the given curve. */
    public void scrollToAnimated(int x, int y, Interpolator interpolator) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        int max = Math.max(0, container.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
        int target = Math.max(0, Math.min(max, y));
        scrollAnimator = ValueAnimator.ofInt(getScrollY(), target);
        scrollAnimator.setInterpolator(interpolator);
        scrollAnimator.addUpdateListener(a -> scrollTo(x, (int) a.getAnimatedValue()));
        scrollAnimator.setDuration(250).start();
    }

    /** Marks the row of the latest pick as selected and the others not. */
    public void refreshState() {
        int picked = items.isEmpty() ? -1 : ListUtils.indexOf(items.get(items.size() - 1));
        for (int i = 0; i < choices.size(); i++) {
            container.getItemAt(i + 1).setSelected(i == picked);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!marker.isEmpty()) {
            canvas.drawRoundRect(marker, Dispatcher.dp(8), Dispatcher.dp(8), markerPaint);
        }
        super.dispatchDraw(canvas);
    }
}
