package model;

/** The object a deferred task carries with its target: a message, the extras of a page, or a sticker install result. */
public interface Entry {
}
