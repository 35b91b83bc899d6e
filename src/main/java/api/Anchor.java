package api;

import client.SettingsCall;

/** Builds one client call: the call and its method key. */
public class Anchor {
    public SettingsCall label;
    public int type;

    public SettingsCall label() {
        if (label == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return label;
    }
}
