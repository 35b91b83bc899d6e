package app.ui.animation;

/** Holds the input sheet a story option is typed in. */
public class SheetHolder {
    public final KeyboardSheet content;

    public SheetHolder(KeyboardSheet content) {
        this.content = content;
    }
}
