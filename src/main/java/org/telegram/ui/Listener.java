package org.telegram.ui;

/**
 * Told about links in a text: a long press on one (onLink, with the action to run for it; true
 * when handled) and a tap that opens one (onChange).
 */
public interface Listener {
    boolean onLink(String text, Session session);

    void onChange(String text);
}
