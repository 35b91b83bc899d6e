/*
 * Edit field whose onMeasure discards the incoming height spec and measures exactly
 * Dispatcher.sumWithOffset(64.0f) tall, passing the width spec through unchanged.
 */
package app.blur;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

import android.app.Activity;
import android.view.View;

import org.telegram.ui.Components.EditTextBoldCursor;

public final class CharsetConfigurer extends EditTextBoldCursor {

    public CharsetConfigurer(Activity activity) {
        super(activity);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(Dispatcher.sumWithOffset(64.0f),
                View.MeasureSpec.EXACTLY));
    }
}
