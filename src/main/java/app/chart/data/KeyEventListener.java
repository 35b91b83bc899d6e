package app.chart.data;

import android.view.KeyEvent;

/** Gets the key events a popup's content receives (back closes the popup). */
public interface KeyEventListener {
    default void onKey(KeyEvent event) {
        dismissPopupOnBack(event);
    }

    default void dismissPopupOnBack(KeyEvent event) {
    }
}
