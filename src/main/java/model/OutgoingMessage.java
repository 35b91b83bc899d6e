package model;

/** A message of ours that is being sent again: its id, dialog and kind; count is its resend try count. */
public class OutgoingMessage {
    public int id;
    public long dialogId;
    public int count;
    /** 0 text, 1 photo, 2 video, 3 file, 4 other attachment (contact, location, poll). */
    public int mediaType;
}
