package org.telegram.ui;

import java.util.ArrayList;

import app.Party;

/** Collects the server's answers to one send; every answer seen is also kept app-wide. */
public class Reporter {
    private static final ArrayList<Party.Response> registered = new ArrayList<>();

    private final ArrayList<Party.Response> companions = new ArrayList<>();

    public void report(Party.Response response) {
        companions.add(response);
    }

    /** Keeps the answer app-wide (once) so that later updates naming it are known. */
    public static void register(Party.Response response) {
        synchronized (registered) {
            if (!registered.contains(response)) {
                registered.add(response);
            }
        }
    }

    public ArrayList<Party.Response> getCompanions() {
        return companions;
    }
}
