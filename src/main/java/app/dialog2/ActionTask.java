package app.dialog2;

import org.telegram.tgnet.TLRPC;

import app.model.Payload;
import app.model.Tag;

/** One row of a ChildView list; viewType says which of the fields identify it. */
public final class ActionTask {
    public final int viewType;
    public Payload payload;
    public int key;
    public boolean flag;
    public int count;
    public Tag tag;
    public TLRPC.TL_contact contact;
    public int bonus;

    public ActionTask(int viewType) {
        this.viewType = viewType;
    }
}
