package util;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Screen-size helpers under the name the story pages use. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dp(float value) {
        return Dispatcher.dp(value);
    }
}
