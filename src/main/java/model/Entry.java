package model;

/** The object a deferred task carries with its target: a message, or the extras of a page. */
public interface Entry {
}
