package core;

/** Reply lists' setting: value is how many suggested replies a list shows. */
public final class Config {
    public static int value = 3;

    private Config() {
    }
}
