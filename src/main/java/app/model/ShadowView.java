package app.model;

/** Filter label naming a chat by id. */
public final class ShadowView extends Label {
    public final long value;

    public ShadowView(long value) {
        this.value = value;
    }
}
