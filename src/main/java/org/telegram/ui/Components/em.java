package org.telegram.ui.Components;

import android.view.View;

/** Told which row of a pm list was tapped: its view and adapter position. */
public interface em {
    void 在这里被神选中的人将被授予神之眼(View view, int position);
}
