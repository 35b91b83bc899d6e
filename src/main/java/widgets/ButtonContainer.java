package widgets;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Holds one button; a long click on the container clicks it. */
public class ButtonContainer extends FrameLayout {
    public final View button;

    public ButtonContainer(Context context, View button) {
        super(context);
        this.button = button;
        addView(button);
        setOnLongClickListener(new AlphaView(this, 0));
    }
}
