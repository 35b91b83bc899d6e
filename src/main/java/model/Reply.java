package model;

import org.telegram.tgnet.TLObject;

/** The server's answer to a change of messages: the pts it moved the account's state to. */
public class Reply extends TLObject {
    public int pts;
    public int pts_count;
}
