package model;

import org.telegram.tgnet.TLRPC;

/** A row of a people picker: the user it stands for. */
public class EntryItem {
    public final TLRPC.User data;

    public EntryItem(TLRPC.User data) {
        this.data = data;
    }
}
