package org.telegram.ui.Components;

import android.graphics.SurfaceTexture;

/** Hears what a video player does: state changes, errors, size, frames and its texture. */
public interface tw {
    /** The player's state changed (1 idle, 2 buffering, 3 ready, 4 ended). */
    void 导引光能之力(int playbackState, boolean playWhenReady);

    void 但是烟神(ww player, Exception error);

    /** Video size, rotation and pixel ratio became known. */
    void 但是鬼泣五(int width, int height, float pixelRatio, int rotation);

    /** The first frame was drawn. */
    void 在这里被神选中的人将被授予神之眼();

    void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture);

    /** A texture is being destroyed: true keeps it alive. */
    boolean 游戏发生在一个被称作炙热沙城的幻想世界(SurfaceTexture surfaceTexture);
}
