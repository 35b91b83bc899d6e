package model;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

/** What a loaded page of the chat list brought besides its dialogs: the users (values). */
public class Options implements Entry {
    public final ArrayList<TLRPC.User> values;

    public Options(ArrayList<TLRPC.User> values) {
        this.values = values;
    }
}
