package api;

/** The paint editor's marker brush: a broad brush. */
public class OpenWorldGame extends Companion {
    public OpenWorldGame(int nameRes) {
        super(nameRes);
    }
}
