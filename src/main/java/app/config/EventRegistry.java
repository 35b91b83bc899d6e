/*
 * Chains three tagged field descriptors at class load and provides a singleton ValueEncoder whose
 * handle checks the sender, casts the message, then throws.
 */
package app.config;

import builder.FieldBuilder;
import checks.Values;
import descriptor.FieldInfo;
import encoding.EncoderContext;
import encoding.Fields;
import encoding.ValueEncoder;
import property.TagProperty;

public final class EventRegistry implements ValueEncoder {
    /**
     * Initialized ahead of the static block because static initializers run top to bottom.
     */
    public static final EventRegistry INSTANCE = new EventRegistry();

    // Builds the tagged field descriptors.
    static {
        FieldInfo inferenceCommonLogEventField = Fields.named("inferenceCommonLogEvent");
        TagProperty firstTag = new TagProperty(6);
        firstTag.tag = 1;
        // The descriptor returned here feeds the next withTag call, which links tag 2 after tag 1.
        FieldInfo optionsField = FieldBuilder.withTag(firstTag,
                inferenceCommonLogEventField, "options");
        TagProperty secondTag = new TagProperty(6);
        secondTag.tag = 2;
        FieldInfo imageInfoField = FieldBuilder.withTag(secondTag,
                optionsField,
                "imageInfo");
        TagProperty thirdTag = new TagProperty(6);
        thirdTag.tag = 3;
        // Tag 3 is applied to imageInfoField without a new name.
        FieldBuilder.applyTag(thirdTag,
                imageInfoField);
    }

    @Override
    public final void handle(Object sender, Object message) {
        Values.checkValue(sender);
        // A non-EncoderContext message throws ClassCastException here first.
        EncoderContext monetization = (EncoderContext) message;
        // Always throws a NullPointerException.
        throw null;
    }
}
