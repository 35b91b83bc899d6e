package api;

/**
 * A brush whose strokes are held apart while its session is open (the eraser): cancelling the
 * session takes them back, and leaving it returns the canvas to the first brush.
 */
public class Ally extends Companion {
    public Ally(int nameRes) {
        super(nameRes);
    }
}
