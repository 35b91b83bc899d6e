package app.mode;

import app.loader.PlayerHost;

/** Names the mode an animation runs for. */
public class ModeResolver {
    public final PlayerHost host;

    public ModeResolver(PlayerHost host) {
        this.host = host;
    }

    /** A new animation host for the named mode. */
    public static PlayerHost toModeName(String mode) {
        return new PlayerHost(mode);
    }
}
