package app.overlay;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * The texture the hidden-text particles are rendered into, owner.width x owner.height, kept out
 * of sight: views draw it onto their own canvas.
 */
public final class CameraRecorder extends TextureView {

    public final BounceView owner;

    public CameraRecorder(BounceView owner, Context context) {
        super(context);
        this.owner = owner;
        setLayoutParams(new FrameLayout.LayoutParams(owner.width, owner.height));
        // Placed off screen: it must be attached to get a surface, but only copies are shown.
        setTranslationX(-owner.width - 100);
    }
}
