package org.telegram.ui.Components;

import android.view.View;

/** Told where a row was swiped and let go: the offsets, the raw x and the row. */
public interface fm {
    void 你将扮演一位名为旅行者的神秘角色_2(float x, float y, int position, View view);
}
