/*
 * Holds two mutable static settings, a mode name and a flag, shared across the program.
 */
package app.config;

public abstract class GameConfig {

    public static String modeName;

    public static boolean length;

}
