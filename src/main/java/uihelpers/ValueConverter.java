package uihelpers;

/** Turns one value into another. */
public interface ValueConverter {
    Object convert(Object input);
}
