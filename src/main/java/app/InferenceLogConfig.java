package app;

import java.util.ArrayList;
import java.util.HashMap;

/** Publishes an account's loaded users, chats and messages on the UI thread (kind 3), then tells observers it started. */
public final class InferenceLogConfig implements Runnable {
    public final ChatFragment fragment;
    public final HashMap users;
    public final ArrayList messages;
    public final HashMap chats;
    public final int kind;

    public InferenceLogConfig(ChatFragment fragment, HashMap users, ArrayList messages, HashMap chats, int kind) {
        this.fragment = fragment;
        this.users = users;
        this.messages = messages;
        this.chats = chats;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.users.putAll(users);
        fragment.chats.putAll(chats);
        fragment.messages.addAll(messages);
        if ((kind & 2) != 0) {
            fragment.setReady();
        }
    }
}
