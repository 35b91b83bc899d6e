package tl;

import org.telegram.tgnet.TLObject;

/** A chat as the app reads it: whether it is a supergroup. */
public abstract class ChatRecord extends TLObject {
    public boolean megagroup;
}
