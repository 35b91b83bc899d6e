package model;

/** A dialog of a loaded chat-list page; ShadowStyle is its dialog id. */
public class Item {
    public final long ShadowStyle;

    public Item(long dialogId) {
        this.ShadowStyle = dialogId;
    }
}
