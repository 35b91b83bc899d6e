package app.model;

/** What a filter row stands for. */
public abstract class Label {
}
