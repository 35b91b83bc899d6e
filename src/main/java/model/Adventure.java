package model;

import org.telegram.tgnet.TLObject;

/** Base of an uploaded encrypted file as a secret-chat request names it. */
public abstract class Adventure extends TLObject {
}
