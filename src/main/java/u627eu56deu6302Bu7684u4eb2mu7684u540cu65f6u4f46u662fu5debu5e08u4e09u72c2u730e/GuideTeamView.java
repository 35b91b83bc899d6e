package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.content.Context;
import android.widget.FrameLayout;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Icon box of a popup row: a fixed 24 dp square that clips the two icons while one slides over the
 * other, so every row's label starts at the same place whatever its icon's size.
 */
public final class GuideTeamView extends FrameLayout {
    public GuideTeamView(AnimatedToggleLayout row, Context context, PopupController host) {
        super(context);
        setClipChildren(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.makeMeasureSpec(Dispatcher.dp(24f), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }
}
