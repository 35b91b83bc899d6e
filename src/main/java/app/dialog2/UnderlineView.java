/*
 * Mutable holder of a title, a length value and an ItemListener.
 */
package app.dialog2;

import app.listener.ItemListener;

public final class UnderlineView
{
    public int length;
    public ItemListener listener;
    public CharSequence title;
}
