/*
 * Turns a shared selection on or off when a view is clicked: position 0 switches it on and any
 * other position switches it off. Both paths flip the primary state and, if present, the next
 * state together, then mark the data, refresh it and pass it to its callback, but only when the
 * state actually changes. The listener is notified on every click, whether or not anything
 * changed.
 */
package app.anim;

import android.view.View;

import org.telegram.ui.Components.N5;

public final class ActionBarBase implements View.OnClickListener {
    public final int position;
    public final PagerHost pagerHost;

    /**
     * The position is fixed at construction and picks the direction for every later click.
     */
    public ActionBarBase( PagerHost pagerHost,  int position) {
        this.position = position;
        this.pagerHost = pagerHost;
    }

    @Override
    public final void onClick( View view) {    PagerHost host;
        switch (this.position) {
            case 0:
                // switch the selection on
                host = this.pagerHost;
                DataSet data = host.adapter.data;
                SelectionState primary = data.primary;
                // The guard makes a repeated click a no-op for state, so the callback does not
                // fire twice for the same selection.
                if (!primary.active) {
                    SelectionState next = data.next;
                    if (next != null) {
                        primary.active = true;
                        next.active = true;
                    } else {
                        primary.active = true;
                    }

                    // Both flags are set before the data is marked, refreshed and handed to the
                    // callback, so all three see the new state.
                    data.setSelected(true);
                    DataSet.refresh(data);
                    data.callback.accept(data);
                }
                // This runs even when the selection was already on, so the listener hears about
                // every click.
                N5 listener = data.listener;
                if (listener != null) {
                    listener.在这里被神选中的人将被授予神之眼();
                    return;
                }
                return;
            default:
                // switch the selection off
                host = this.pagerHost;
                DataSet data2 = host.adapter.data;
                SelectionState primary2 = data2.primary;
                // This mirrors the case above: only an active selection is cleared.
                if (primary2.active) {
                    SelectionState next2 = data2.next;
                    if (next2 != null) {
                        primary2.active = false;
                        next2.active = false;
                    } else {
                        primary2.active = false;
                    }

                    data2.setSelected(false);
                    DataSet.refresh(data2);
                    data2.callback.accept(data2);
                }
                N5 listener2 = data2.listener;
                if (listener2 != null) {
                    listener2.在这里被神选中的人将被授予神之眼();
                }
        }
    }
}
