package app.anim;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** The header of a story viewers page: how many viewed the story, or why nobody is listed. */
public final class HeaderHost extends TextView {

    public HeaderHost(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(0xFFFFFFFF);
        setMinHeight(Dispatcher.dp(48));
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
