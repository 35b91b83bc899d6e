package core;

/** The kinds of list a user can sort. */
public enum Category {
    CHATS, CONTACTS, LISTS;

    public static final Category[] VALUES = values();
}
