/*
 * Provides a singleton listener whose class initialization creates a hub entry named "options". It
 * runs one named step, "errorCode", and passes the result to a final prepareAndRun. handle checks
 * arg, casts data, then throws a NullPointerException.
 */
package app.config;

import app.ui.AppUtils;
import app.ui.util.ViewUtils;

public final class KeyboardVisibilityDetector implements EventHub.Listener {
    public static final KeyboardVisibilityDetector INSTANCE = new KeyboardVisibilityDetector();

    static {
        LoaderHost.PlayerHost host = EventHub.Factory.create("options");

        StoryCommand.BattleUnit firstUnit = new StoryCommand.BattleUnit(6);
        firstUnit.workflow = 1;
        LoaderHost.PlayerHost next = AppUtils.Fields.runAndGetMode(firstUnit, host, "errorCode");

        StoryCommand.BattleUnit secondUnit = new StoryCommand.BattleUnit(6);
        secondUnit.workflow = 2;
        // Only two units are chained here, so workflow stops at 2.
        AppUtils.Fields.prepareAndRun(secondUnit, next);
    }

    @Override
    public final void handle(Object arg, Object data) {
        ViewUtils.Checks.checkNotNull(arg);
        EventHub.Output output = (EventHub.Output) data;
        // Intentionally unimplemented; always throws.
        throw null;
    }
}
