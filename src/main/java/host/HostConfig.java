package host;

/**
 * How a view hosted over the editor canvas treats touches: a pass-through view lets every touch
 * reach the canvas below it.
 */
public final class HostConfig {
    public final boolean passTouches;

    public HostConfig(boolean passTouches) {
        this.passTouches = passTouches;
    }
}
