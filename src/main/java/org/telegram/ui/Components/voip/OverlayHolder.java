package org.telegram.ui.Components.voip;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.webrtc.TextureViewRenderer;

/**
 * A call's video overlay window: the small one (instance) and the expanded one it grows into
 * (expandedInstance), each showing the two video streams.
 */
public class OverlayHolder {
    public static OverlayHolder instance;
    public static OverlayHolder expandedInstance;

    /** One video stream: its renderer inside a frame. */
    public static class VideoView extends FrameLayout {
        public final TextureViewRenderer renderer;

        public VideoView(Context context) {
            super(context);
            renderer = new TextureViewRenderer(context);
            addView(renderer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        /** Takes over how the other view shows its stream, before that view is released. */
        public void copyFrom(VideoView other) {
            setVisibility(other.getVisibility());
            renderer.setScaleX(other.renderer.getScaleX());
            renderer.setRotation(other.renderer.getRotation());
            setAlpha(other.getAlpha());
        }
    }

    public final VideoView primaryView;
    public final VideoView secondaryView;
    public final FrameLayout windowView;
    public final WindowManager.LayoutParams layoutParams;

    public OverlayHolder(Context context, int width, int height) {
        windowView = new FrameLayout(context);
        primaryView = new VideoView(context);
        secondaryView = new VideoView(context);
        windowView.addView(primaryView, new FrameLayout.LayoutParams(-1, -1));
        windowView.addView(secondaryView, new FrameLayout.LayoutParams(width / 3, height / 3));
        layoutParams = new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, android.graphics.PixelFormat.TRANSLUCENT);
    }
}
