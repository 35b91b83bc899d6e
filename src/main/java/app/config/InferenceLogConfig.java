/*
 * Provides a singleton listener that, on class load, creates a hub entry named
 * "inferenceCommonLogEvent". It then chains three workflow-numbered units through "options" and
 * "imageInfo" before a final prepareAndRun. handle rejects a null arg and casts data to
 * EventHub.Output before throwing.
 */
package app.config;

import app.ui.AppUtils;
import app.ui.util.ViewUtils;

public final class InferenceLogConfig implements EventHub.Listener {
    public static final InferenceLogConfig INSTANCE = new InferenceLogConfig();

    static {
        LoaderHost.PlayerHost host = EventHub.Factory.create("inferenceCommonLogEvent");

        StoryCommand.BattleUnit firstUnit = new StoryCommand.BattleUnit(6);
        firstUnit.workflow = 1;
        LoaderHost.PlayerHost next = AppUtils.Fields.runAndGetMode(firstUnit, host, "options");

        StoryCommand.BattleUnit secondUnit = new StoryCommand.BattleUnit(6);
        secondUnit.workflow = 2;
        LoaderHost.PlayerHost last = AppUtils.Fields.runAndGetMode(secondUnit, next, "imageInfo");

        StoryCommand.BattleUnit thirdUnit = new StoryCommand.BattleUnit(6);
        thirdUnit.workflow = 3;
        AppUtils.Fields.prepareAndRun(thirdUnit, last);
    }

    @Override
    public final void handle(Object arg, Object data) {
        ViewUtils.Checks.checkNotNull(arg);
        // A data value that is not an EventHub.Output fails here with ClassCastException, before
        // the NullPointerException below is reached.
        EventHub.Output output = (EventHub.Output) data;
        // Intentionally unimplemented; always throws.
        throw null;
    }
}
