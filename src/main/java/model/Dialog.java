package model;

/** A dialog of the chat list: its id and the id of its last message (0 while unknown). */
public class Dialog {
    public long id;
    public int top_message;

    public Dialog(long id) {
        this.id = id;
    }
}
