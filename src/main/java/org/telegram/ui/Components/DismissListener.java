package org.telegram.ui.Components;

/** Told a dialog or popup was dismissed. */
public interface DismissListener {
    void onDismiss();
}
