package app.listener;

/** Listener an UnderlineView record keeps for its item; the record only holds it. */
public interface ItemListener {
}
