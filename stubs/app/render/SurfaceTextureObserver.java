// Stands in for exoplayer's spherical-surface listener: a party that may take over a TextureView's texture.
package app.render;

public interface SurfaceTextureObserver {
}
