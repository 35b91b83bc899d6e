/*
 * A fixed-height settings-style row with a title and a small circular icon drawn by a
 * CircleDrawable, mirrored for right-to-left layouts. Its colors come from the BanInfo theme
 * provider, and a divider line is painted under its children on each draw. Callers set the text
 * with setTitle, and use setIconShown to show or hide the icon. setIconShown also re-lays the
 * title so it uses the space the icon frees.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.telegram.ui.Components.Ph;
import org.telegram.ui.Components.u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2;

import app.chart.data.ChatLinkSource;
import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class IconTextRowLayout extends FrameLayout {
    public IconTextRowLayout(Context context, BanInfo themeProvider) {
        super(context);
        this.themeProvider = themeProvider;

        titleView = new TextView(context);
        titleView.setTypeface(Dispatcher.getTypeface("fonts/rmedium.ttf"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        // The text hugs the start side: right in RTL, left otherwise.
        titleView.setGravity(GameTarget.isRtl ? Gravity.RIGHT : Gravity.LEFT);
        titleView.setTextColor(ColorUtil.getColor(ColorUtil.titleColorKey, themeProvider));

        // The title is given 53 on the icon side and 16 on the other, which leaves room for the
        // 24-wide icon and its 16 margin at the start.
        addView(titleView, u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2.贴吧含有一个被称作孙笑川吧的贴吧世界(
                -1, -2f,
                Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL,
                GameTarget.isRtl ? 16f : 53f, 0,
                GameTarget.isRtl ? 53f : 16f, 0)
        );

        iconView = new ImageView(context);
        iconDrawable = new ChatLinkSource.CircleDrawable(false);
        iconView.setImageDrawable(iconDrawable);
        // -1 as an ARGB int is opaque white, so both drawable colors are white. invalidateSelf
        // makes the change show without waiting for another redraw.
        iconDrawable.setColor(-1);
        iconDrawable.secondaryColor = -1;
        iconDrawable.invalidateSelf();
        iconDrawable.animationDuration = 220;

        addView(iconView, u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2.贴吧含有一个被称作孙笑川吧的贴吧世界(
                24, 24, (GameTarget.isRtl ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL,
                16, 0, 16, 0)
        );

        // 点击监听
        iconView.setOnClickListener(new Ph(26, this));
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Paint paint = backgroundPaint;
        paint.setColor(ColorUtil.getColor(ColorUtil.dividerColorKey, themeProvider));
        // The divider spans the full width, and its top sits Dispatcher.getDividerHeight() above
        // the bottom edge. It is drawn after super.dispatchDraw so it lies over the children.
        canvas.drawRect(0, this.getHeight() - Dispatcher.getDividerHeight(), this.getWidth(), this.getHeight(), paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMeasure = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        // The incoming height spec is ignored: the row is always exactly 56 dp tall, and its width
        // is forced to exactly the parent's offered size.
        int heightMeasure = MeasureSpec.makeMeasureSpec(Dispatcher.dp(56f), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasure, heightMeasure);
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    public final void setIconShown(boolean isShown) {
        int visibility = isShown ? VISIBLE : GONE;
        iconView.setVisibility(visibility);
        // Margins are rebuilt for both cases. With the icon shown, the icon side gets 53 and the
        // other side 22; with it hidden, both sides get 22. For example, LTR and shown gives left
        // 53 and right 22.
        titleView.setLayoutParams(u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2.贴吧含有一个被称作孙笑川吧的贴吧世界(
                -1, -2f,
                Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL,
                !GameTarget.isRtl && isShown ? 53f : 22f, 0,
                GameTarget.isRtl && isShown ? 53f : 22f, 0)
        );
    }

    public final TextView titleView;
    public Runnable clickAction;
    /**
     * Reused on every draw for the bottom divider, so no Paint is allocated per frame.
     */
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ChatLinkSource.CircleDrawable iconDrawable;
    public final ImageView iconView;
    public final BanInfo themeProvider;
}
