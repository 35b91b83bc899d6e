package core;

/** The one kind of user-ordered list items. */
public enum Kinds {
    KIND
}
