package model;

/** A dialog of the chat list: its id and the id of its last message (0 while unknown). */
public class Dialog {
    public long id;
    public int top_message;
    /** The folder the dialog is in (0 main list, 1 archive) and its message time to live in seconds. */
    public int folder_id;
    public int ttl_period;

    public Dialog(long id) {
        this.id = id;
    }
}
