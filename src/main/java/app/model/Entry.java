package app.model;

/** An entry type that the code only names as the element of an empty shared array. */
public class Entry {
}
