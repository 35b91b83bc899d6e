package org.telegram.messenger;

/**
 * App-wide display settings.
 */
public class SharedConfig {

    /** Message text size in dp. */
    public static int fontSize = 16;
}
