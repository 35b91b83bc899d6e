package api;

/**
 * The shape being edited together with its rotation handle, which starts on the shape's outline.
 */
public final class ChatContext {
    public final HeaderView view;
    public final LocationPickerDialog handle;

    public ChatContext(HeaderView view) {
        this.view = view;
        handle = new BoundsAdjuster(this);
        handle.adjust();
    }
}
