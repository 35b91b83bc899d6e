/*
 * Sets up three tagged property builders, "inferenceCommonLogEvent", "options" and "imageInfo",
 * numbered 1 to 3, and exposes write through a shared INSTANCE.
 */
package app.config;

import app.ui.AppUtils;
import app.ui.util.ViewUtils;

public final class ProgressView implements encoding.PlayerHost {

    public static final ProgressView INSTANCE = new ProgressView();

    static {
        descriptor.PropertyBuilder eventBuilder = encoding.Property.builder("inferenceCommonLogEvent");
        StoryCommand.BattleUnit eventTag = new StoryCommand.BattleUnit(6);
        eventTag.tag = 1;
        // Each tag unit goes to nextBuilder with the builder named just before it, chaining event
        // to options to imageInfo. Only the last pair goes to applyTag, and no result is kept in a
        // field.
        descriptor.PropertyBuilder optionsBuilder = AppUtils.nextBuilder(eventTag, eventBuilder, "options");
        StoryCommand.BattleUnit optionsTag = new StoryCommand.BattleUnit(6);
        optionsTag.tag = 2;
        descriptor.PropertyBuilder imageInfoBuilder = AppUtils.nextBuilder(optionsTag, optionsBuilder,
                "imageInfo");
        StoryCommand.BattleUnit imageInfoTag = new StoryCommand.BattleUnit(6);
        imageInfoTag.tag = 3;
        AppUtils.applyTag(imageInfoTag, imageInfoBuilder);
    }

    @Override
    public final void write(Object unit, Object host) {
        // The unit argument is checked for null before host is cast, so a null unit fails before
        // any cast is tried.
        ViewUtils.requireNonNull(unit);
        encoding.PropertySink view = (encoding.PropertySink) host;
        // Always fails once the arguments are checked.
        throw null;
    }

}
