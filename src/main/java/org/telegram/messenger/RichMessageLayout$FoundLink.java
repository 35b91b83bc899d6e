package org.telegram.messenger;

import android.text.Layout;
import android.text.style.CharacterStyle;

/**
 * Where a link span sits in a rich message: its text range, layout and offset in the view.
 */
public class RichMessageLayout$FoundLink {
    public CharacterStyle span;
    public Layout layout;
    public int start, end;
    public int x, y;
}
