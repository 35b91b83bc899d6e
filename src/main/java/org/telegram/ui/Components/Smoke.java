/*
 * Keeps a list of smoke sources and draws a translucent grey circle at each one. blockSmoke drops
 * a source and redraws only when the list actually held it.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

import app.chart.data.ColorUtil;

/** Draws a grey puff over each of its sources; a blocked source stops smoking. */
public class Smoke extends View {
    public final ArrayList<SmokeSource> sources = new ArrayList<>();

    public Smoke(Context context) {
        super(context);
    }

    public static void blockSmoke(Smoke smoke, SmokeSource source) {
        // ArrayList.remove drops only the first equal entry and returns false when there is none,
        // which skips the invalidate.
        if (smoke.sources.remove(source)) {
            smoke.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ColorUtil.paint.setColor(0x66888888);
        for (SmokeSource source : sources) {
            // Every puff has a 10dp radius.
            canvas.drawCircle(source.x, source.y, LayoutHelper.dp(10), ColorUtil.paint);
        }
    }
}
