package tasks;

/**
 * Target of one axis of a moving view: the position (in pixels) the view is to settle at.
 */
public class ActionTask {
    public int position;
}
