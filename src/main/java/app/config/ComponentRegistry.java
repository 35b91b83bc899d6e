/*
 * Builds three tagged field descriptors once at class load and exposes a singleton ValueEncoder
 * whose handle checks the sender, casts the message, then throws.
 */
package app.config;

import builder.FieldBuilder;
import checks.Values;
import descriptor.FieldInfo;
import encoding.EncoderContext;
import encoding.Fields;
import encoding.ValueEncoder;
import property.TagProperty;

public final class ComponentRegistry implements ValueEncoder {

    /**
     * Created before the static block runs, since static initializers execute in source order.
     */
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    // Builds the tagged field descriptors.
    static {
        FieldInfo inferenceCommonLogEventField = Fields.named("inferenceCommonLogEvent");
        TagProperty firstTag = new TagProperty(6);
        firstTag.tag = 1;
        // Each withTag call takes the descriptor from the previous step, so tags 1, 2 and 3 are
        // chained in that order.
        FieldInfo detectorOptionsField = FieldBuilder.withTag(firstTag,
                inferenceCommonLogEventField,
                "detectorOptions");
        TagProperty secondTag = new TagProperty(6);
        secondTag.tag = 2;
        FieldInfo imageInfoField = FieldBuilder.withTag(secondTag,
                detectorOptionsField,
                "imageInfo");
        TagProperty thirdTag = new TagProperty(6);
        thirdTag.tag = 3;
        FieldBuilder.applyTag(thirdTag,
                imageInfoField);
    }

    @Override
    public final void handle(Object sender, Object message) {
        Values.checkValue(sender);
        // A message that is not an EncoderContext fails here with ClassCastException, before the
        // throw below.
        EncoderContext monetization = (EncoderContext) message;
        // Always throws a NullPointerException.
        throw null;
    }

}
