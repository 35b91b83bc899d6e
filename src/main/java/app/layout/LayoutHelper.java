package app.layout;

import android.view.View;
import android.view.ViewGroup;

import app.animation.RecyclerAdapter;

public final class LayoutHelper {

    /** Gives view a width x height size and returns a list holder for row (usually the same view). */
    public static RecyclerAdapter.ListViewHolder createLayoutParams(int width, int height, View view, View row) {
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return new RecyclerAdapter.ListViewHolder(row);
    }
}
