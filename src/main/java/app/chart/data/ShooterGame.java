package app.chart.data;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import org.telegram.ui.Components.LayoutHelper;

/** A mini game's board: a dark field with the score drawn at the top. */
public class ShooterGame extends View {
    public int score;

    public ShooterGame(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xff101820);
        ColorUtil.paint.setColor(0xffffffff);
        ColorUtil.paint.setTextSize(LayoutHelper.dp(16));
        canvas.drawText(String.valueOf(score), LayoutHelper.dp(12), LayoutHelper.dp(24), ColorUtil.paint);
    }
}
