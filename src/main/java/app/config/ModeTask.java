/*
 * Provides a singleton PlayerHost whose class initializer builds a chain of field descriptors:
 * name, then stages, then runMiniBenchmark. Each step uses a new BattleUnit(6), tagged 1, 2 and 3.
 * INSTANCE is created first, because static initializers run in textual order.
 */
package app.config;

import app.fields.FieldInfo;
import app.loaderhost.EncoderContext;
import app.loaderhost.FieldInfos;
import app.loaderhost.PlayerHost;
import app.storycommand.BattleUnit;
import app.support.EncoderSupport;
import app.ui.AppUtils;

public final class ModeTask implements PlayerHost {
    public static final ModeTask INSTANCE = new ModeTask();

    static {
        FieldInfo baseField = FieldInfos.named("name");
        BattleUnit firstUnit = new BattleUnit(6);
        firstUnit.tag = 1;
        // The stages field is derived from the name field, and each later call needs the one
        // before it.
        FieldInfo stagesField = AppUtils.runAndGetMode(firstUnit, baseField, "stages");
        BattleUnit secondUnit = new BattleUnit(6);
        secondUnit.tag = 2;
        FieldInfo benchmarkField = AppUtils.runAndGetMode(secondUnit, stagesField, "runMiniBenchmark");
        BattleUnit thirdUnit = new BattleUnit(6);
        thirdUnit.tag = 3;
        AppUtils.prepareAndRun(thirdUnit, benchmarkField);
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
