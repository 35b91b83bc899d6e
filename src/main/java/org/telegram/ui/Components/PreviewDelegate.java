package org.telegram.ui.Components;

import api.Companion;

/** Says which item a preview moves to from item, one step in direction (-1 back, 1 on); null for none. */
public interface PreviewDelegate {
    Companion map(Companion item, int direction);
}
