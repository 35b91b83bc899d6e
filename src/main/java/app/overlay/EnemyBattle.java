/*
 * Ties the renderer's lifetime to the TextureView surface. Each new surface replaces any
 * ClientSettings on the owner with a fresh one sized to that surface. Size changes are forwarded
 * to it, and a destroyed surface halts it and clears the field.
 */
package app.overlay;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Starts the particle renderer when the overlay's texture gets a surface and stops it when the
 * surface goes.
 */
public final class EnemyBattle implements TextureView.SurfaceTextureListener {

    public final BounceView owner;

    public EnemyBattle(BounceView owner) {
        this.owner = owner;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Halting the old instance first keeps two renderers from running when a new surface
        // arrives while one is still set.
        if (owner.settings != null) owner.settings.halt();
        owner.settings = new ClientSettings(owner, surface, width, height);
        owner.settings.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (owner.settings != null) owner.settings.resize(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (owner.settings != null) {
            owner.settings.halt();
            owner.settings = null;
        }
        // Returning true lets TextureView release the SurfaceTexture itself once this callback
        // ends.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
