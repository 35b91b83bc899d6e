package app;

import java.util.ArrayList;

/** Hands built rows to a list on the UI thread; kind 12 replaces a message list's rows. */
public final class ListUpdater implements Runnable {
    public final MessageController controller;
    public final int kind;
    public final ArrayList rows;

    public ListUpdater(MessageController controller, int kind, ArrayList rows) {
        this.controller = controller;
        this.kind = kind;
        this.rows = rows;
    }

    @Override
    public void run() {
        if (kind == 12) {
            controller.messages.clear();
        }
        controller.messages.addAll(rows);
    }
}
