package app.checks;

import app.config.Logger2;

/**
 * Reports a value that should have been set but was not.
 */
public final class Errors {

    public static void logError(String name) {
        Logger2.log(name + " was not set", new NullPointerException(name));
    }
}
