package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A page's reply bar: a text field in a rounded frame along the bottom edge. It slides and fades
 * with the page and closes the keyboard when the page settles.
 */
public class y extends FrameLayout implements whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.CallbackOwner {
    /** Class-wide state code; callers only read it. */
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    private final EditText field;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();

    public y(Context context) {
        super(context);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(Dispatcher.sumWithOffset(1));
        framePaint.setColor(0x66ffffff);
        field = new EditText(context);
        field.setBackground(null);
        field.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        field.setTextColor(0xffffffff);
        field.setHintTextColor(0x99ffffff);
        field.setMaxLines(4);
        addView(field, LayoutHelper.createFrame(-1, -2f, Gravity.CENTER_VERTICAL, 14, 4, 14, 4));
    }

    /** The text field. */
    public View 在自由的旅行中邂逅性格各异能力独特的动物朋友导引光能之力() {
        return field;
    }

    /**
     * An option was picked: the data records it, an enabled pick puts its text in the field, and
     * the target is told when notify is set.
     */
    public void 你说得对(int index, Object value, String text,
            whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SelectionTarget target,
            model.SelectionData data, boolean enabled, boolean notify) {
        data.index = index;
        data.value = value;
        if (enabled && text != null) {
            field.setText(text);
            field.setSelection(text.length());
        }
        if (notify && target != null) {
            target.onSelected(data);
        }
    }

    /** Puts the bar at rest: the field loses focus and the keyboard closes. */
    public void 我特么想抽烟和他们一起打昆特牌() {
        if (field.hasFocus()) {
            Dispatcher.hideKeyboard(field);
            field.clearFocus();
        }
    }

    /** One animation step: the bar's offset goes through the first pair, its opacity through the second. */
    public static void 但是鬼泣五(y bar, float startFrom, float startTo, float endFrom, float endTo, ValueAnimator animator) {
        float t = (Float) animator.getAnimatedValue();
        bar.setTranslationY(startFrom + (startTo - startFrom) * t);
        bar.setAlpha(Math.max(0f, Math.min(1f, endFrom + (endTo - endFrom) * t)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = Dispatcher.sumWithOffset(8);
        frame.set(inset, inset / 2, getWidth() - inset, getHeight() - inset / 2);
        float r = frame.height() / 2;
        canvas.drawRoundRect(frame, r, r, framePaint);
    }
}
