package org.telegram.ui;

/** A member of a chat: its role (0 member, 1 admin, 2 creator) and name. */
public class Guardian {
    public final int role;
    public final String name;

    public Guardian(int role, String name) {
        this.role = role;
        this.name = name;
    }
}
