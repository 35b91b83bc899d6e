package app.frame;

/** An item a frame shows. */
public class ItemRef {
}
