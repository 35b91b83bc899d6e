package api;

/**
 * What a widget.ItemTouchHelper implementation hands out through getHolder once a brush is
 * attached. No caller reads anything from it yet, so it carries no members.
 */
public class Holder {
}
