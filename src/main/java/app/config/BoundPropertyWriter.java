/*
 * Writes a LanguageScore's two fields into a PropertySink as tagged properties. The static block
 * builds one Property per field, "confidence" with tag 1 and "languageCode" with tag 2. write then
 * adds both in tag order through the shared INSTANCE.
 */
package app.config;

import java.io.IOException;

import app.ui.AppUtils;

/**
 * Writer of the bound property
 */
public final class BoundPropertyWriter implements encoding.PlayerHost {

    public static final BoundPropertyWriter INSTANCE = new BoundPropertyWriter();

    public static final encoding.Property CONFIDENCE;

    public static final encoding.Property LANGUAGE_CODE;

    static {
        // Each tag unit is created with 6 and given its field's number before buildTagged pairs it
        // with the named builder.
        descriptor.PropertyBuilder confidenceBuilder = encoding.Property.builder("confidence");
        StoryCommand.BattleUnit confidenceTag = new StoryCommand.BattleUnit(6);
        confidenceTag.tag = 1;
        CONFIDENCE = AppUtils.buildTagged(confidenceTag, confidenceBuilder);
        descriptor.PropertyBuilder languageCodeBuilder = encoding.Property.builder("languageCode");
        StoryCommand.BattleUnit languageCodeTag = new StoryCommand.BattleUnit(6);
        languageCodeTag.tag = 2;
        LANGUAGE_CODE = AppUtils.buildTagged(languageCodeTag, languageCodeBuilder);
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the caller passes other types.
        LanguageScore score = (LanguageScore) obj;
        encoding.PropertySink view = (encoding.PropertySink) obj2;
        Float confidence = score.confidence;
        view.add(CONFIDENCE, confidence);
        view.add(LANGUAGE_CODE, score.languageCode);
    }

}
