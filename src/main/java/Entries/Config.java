package Entries;

/** Chooser list settings: the entry chosen when nothing else is. */
public final class Config {
    public static int defaultIndex;

    private Config() {
    }
}
