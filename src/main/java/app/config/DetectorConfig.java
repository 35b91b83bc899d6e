/*
 * Provides a singleton event listener. Class initialization builds a hub entry named
 * "detectorOptions", then passes it through three units numbered by workflow 1 to 3, with two
 * named steps and one final run. handle checks and casts its inputs, then throws.
 */
package app.config;

import app.ui.AppUtils;
import app.ui.util.ViewUtils;

public final class DetectorConfig implements EventHub.Listener {
    /**
     * This is created before the static block runs, because static initializers execute in textual
     * order.
     */
    public static final DetectorConfig INSTANCE = new DetectorConfig();

    static {
        LoaderHost.PlayerHost host = EventHub.Factory.create("detectorOptions");

        StoryCommand.BattleUnit firstUnit = new StoryCommand.BattleUnit(6);
        firstUnit.workflow = 1;
        // Each returned host is the input to the next call, so these steps must run in this order.
        LoaderHost.PlayerHost next = AppUtils.Fields.runAndGetMode(firstUnit, host, "eventType");

        StoryCommand.BattleUnit secondUnit = new StoryCommand.BattleUnit(6);
        secondUnit.workflow = 2;
        LoaderHost.PlayerHost last = AppUtils.Fields.runAndGetMode(secondUnit, next, "errorCode");

        StoryCommand.BattleUnit thirdUnit = new StoryCommand.BattleUnit(6);
        thirdUnit.workflow = 3;
        AppUtils.Fields.prepareAndRun(thirdUnit, last);
    }

    @Override
    public final void handle(Object arg, Object data) {
        ViewUtils.Checks.checkNotNull(arg);
        EventHub.Output output = (EventHub.Output) data;
        // Intentionally unimplemented; always throws.
        throw null;
    }
}
