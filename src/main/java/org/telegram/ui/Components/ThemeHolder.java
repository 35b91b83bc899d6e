/*
 * Holds three immutable colour ints for the text, selector and background of a popup sub-menu.
 */
package org.telegram.ui.Components;

/** Colours of a popup sub-menu in a theme. */
public class ThemeHolder {
    public final int subMenuTextColor;
    public final int subMenuSelectorColor;
    public final int subMenuBackgroundColor;

    public ThemeHolder(int subMenuTextColor, int subMenuSelectorColor, int subMenuBackgroundColor) {
        this.subMenuTextColor = subMenuTextColor;
        this.subMenuSelectorColor = subMenuSelectorColor;
        this.subMenuBackgroundColor = subMenuBackgroundColor;
    }
}
