/*
 * Defines seven phase constants, each with a fixed integer id from 1 to 7, and passes all of them
 * to EnumRegistry when the enum loads.
 */
package app.dialog;

import util.EnumRegistry;

public enum Phase {
    GoogleTranslator(1),
    TelegramTranslator(2),
    MicrosoftTranslator(3),
    LingoTranslator(4),
    BaiduTranslator(5),
    YandexTranslator(6),
    DeepLTranslator(7);

    public final int id;

    static {
        // Runs once at class initialization, after every constant is built, so the array holds no
        // nulls.
        EnumRegistry.register(new Phase[]{GoogleTranslator, TelegramTranslator, MicrosoftTranslator, LingoTranslator, BaiduTranslator, YandexTranslator, DeepLTranslator});
    }

    Phase(int value) {
        id = value;
    }
}
