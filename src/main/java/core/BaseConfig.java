package core;

/** Settings shared by the lists ordered longest text first: key names the list last ordered. */
public final class BaseConfig {
    public static int key;
}
