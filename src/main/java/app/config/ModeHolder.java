/*
 * Provides a singleton PlayerHost whose class initializer builds a chain of field descriptors:
 * inferenceCommonLogEvent, then imageInfo, then detectorOptions. Each step uses a new
 * BattleUnit(6), tagged 1, 2 and 3. INSTANCE is created before that block runs, because static
 * initializers run in textual order.
 */
package app.config;

import app.fields.FieldInfo;
import app.loaderhost.EncoderContext;
import app.loaderhost.FieldInfos;
import app.loaderhost.PlayerHost;
import app.storycommand.BattleUnit;
import app.support.EncoderSupport;
import app.ui.AppUtils;

public final class ModeHolder implements PlayerHost {
    public static final ModeHolder INSTANCE = new ModeHolder();

    static {
        FieldInfo baseField = FieldInfos.named("inferenceCommonLogEvent");
        BattleUnit firstUnit = new BattleUnit(6);
        firstUnit.tag = 1;
        // Each call takes the field returned by the call before it, so these steps must keep this
        // order.
        FieldInfo imageInfoField = AppUtils.runAndGetMode(firstUnit, baseField, "imageInfo");
        BattleUnit secondUnit = new BattleUnit(6);
        secondUnit.tag = 2;
        FieldInfo detectorOptionsField = AppUtils.runAndGetMode(secondUnit, imageInfoField, "detectorOptions");
        BattleUnit thirdUnit = new BattleUnit(6);
        thirdUnit.tag = 3;
        AppUtils.prepareAndRun(thirdUnit, detectorOptionsField);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Checks the value and the context type, then always throws a NullPointerException.
        EncoderSupport.checkValue(value);
        // A context of any other type throws ClassCastException here.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
