/*
 * Shows a bitmap scaled to fit, starting fully transparent; a tap removes it from its parent and
 * then runs the dispatcher if one was set.
 */
package guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import economy.RestartDispatcher;

/** A full-size snapshot shown over the screen; a tap closes it and runs its dispatcher. */
public class ImagePreview extends ImageView {
    public final LightGuideView guide;
    public RestartDispatcher dispatcher;

    public ImagePreview(LightGuideView guide, Context context, Bitmap image) {
        super(context);
        this.guide = guide;
        setScaleType(ScaleType.FIT_CENTER);
        setImageBitmap(image);
        // Starts invisible, so it shows only once a caller raises its alpha.
        setAlpha(0f);
        setOnClickListener(v -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (dispatcher != null) {
                dispatcher.run();
            }
        });
    }
}
