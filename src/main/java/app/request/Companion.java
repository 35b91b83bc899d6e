package app.request;

import org.telegram.tgnet.TLObject;

/**
 * A request to the server whose reply a caller waits for.
 */
public abstract class Companion extends TLObject {
}
