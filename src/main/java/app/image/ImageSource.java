package app.image;

/** What a chat's picker sends once a moment is chosen: the typed text, or a picked image's caption. */
public class ImageSource {
    public final String text;

    public ImageSource(String text) {
        this.text = text;
    }
}
