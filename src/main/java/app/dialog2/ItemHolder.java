/*
 * A mutable pair of a text label and its PanelListener partner.
 */
package app.dialog2;

import panels.PanelListener;

public final class ItemHolder {
    public String label;
    public PanelListener partner;
}
