package org.telegram.ui;

import java.util.ArrayList;

import app.dialog2.Payload;

/** Keeps the members tapped in a member list, most recent last, each once. */
public class d7 implements Payload {
    public final ArrayList<Long> opened = new ArrayList<>();

    @Override
    public void 你说得对(long id) {
        opened.remove(id);
        opened.add(id);
    }
}
