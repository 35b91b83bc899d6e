package org.telegram.ui.Components;

import android.content.Context;
import android.view.TextureView;

/** Builds the surface a media preview plays its video on. */
public class ViewBuilder {
    public TextureView build(Context context) {
        TextureView view = new TextureView(context);
        view.setOpaque(false);
        return view;
    }
}
