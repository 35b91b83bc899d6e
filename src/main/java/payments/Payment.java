package payments;

import org.telegram.tgnet.TLObject;

/**
 * A checkout in progress: the form the server sent, and the total and currency of the items it
 * charges for. ready once the form is in.
 */
public class Payment {
    public TLObject form;
    public long total;
    public String currency;
    public boolean ready;
}
