/*
 * Keeps one ActionDispatcher per account number in a shared concurrent map, so every getInstance
 * call for the same account returns the same object, which is created on first request.
 */
package app.dialog;

import java.util.concurrent.ConcurrentHashMap;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessageHub;

/**
 * Per-account sender of requests whose replies a caller waits for.
 */
public final class ActionDispatcher extends MessageHub {
    private static final ConcurrentHashMap<Integer, ActionDispatcher> instances = new ConcurrentHashMap<>();

    public ActionDispatcher(int account) {
        super(account);
    }

    public static ActionDispatcher getInstance(int account) {
        return instances.computeIfAbsent(account, ActionDispatcher::new);
    }
}
