/*
 * Shared zero-length arrays of charset configurers and FantasyWorld rows and grids, reusable
 * wherever an empty array is needed.
 */
package app.intro;

import app.animation.AnimationUpdateDispatcher;
import app.animation.CharsetConfigurer;
import app.animation.FantasyWorld;

public final class ActionDispatcher extends AnimationUpdateDispatcher {
    public static final CharsetConfigurer[] EMPTY_CONFIGURERS = new CharsetConfigurer[0];
    public static final FantasyWorld[] TintedDrawable = new FantasyWorld[0];
    public static final FantasyWorld[][] EMPTY_GRID = new FantasyWorld[0][];
    /**
     * Passes null to the superclass constructor.
     */
    protected ActionDispatcher() {
        super(null);
    }
}
