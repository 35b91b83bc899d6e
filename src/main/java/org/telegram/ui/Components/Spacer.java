package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** An empty view that holds space; its margins are given in dp as left, top, right, bottom. */
public class Spacer extends View {

    public Spacer(Context context) {
        super(context);
    }

    public static void setMargins(Spacer spacer, float[] margins) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) spacer.getLayoutParams();
        params.setMargins(LayoutHelper.dp(margins[0]), LayoutHelper.dp(margins[1]), LayoutHelper.dp(margins[2]), LayoutHelper.dp(margins[3]));
        spacer.setLayoutParams(params);
    }
}
