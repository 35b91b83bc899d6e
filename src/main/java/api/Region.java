package api;

/**
 * A region of a game world: the speed it guides players at, and what applies a player's new state
 * (renderer).
 */
public final class Region {
    public interface Renderer {
        void apply(RpgGame game);
    }

    public final float guidance;
    public final Renderer renderer;

    public Region(float guidance, Renderer renderer) {
        this.guidance = guidance;
        this.renderer = renderer;
    }
}
