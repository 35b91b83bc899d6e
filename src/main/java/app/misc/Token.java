package app.misc;

/** A value that checks expect to be absent. */
public class Token {
}
