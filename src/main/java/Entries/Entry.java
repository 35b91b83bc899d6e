package Entries;

/** One entry of a chooser list. */
public class Entry {
}
