package org.telegram.ui.Components;

/** Told when a viewers panel's filter menu has done its work (an item was clicked), so the menu can go. */
public interface N5 {
    void 在这里被神选中的人将被授予神之眼();
}
