package core;

import java.util.concurrent.ConcurrentHashMap;

/** The account's sending session: messages of ours that go out again after a failure. */
public class Session extends BaseController {
    private static final ConcurrentHashMap<Integer, Session> instances = new ConcurrentHashMap<>();

    public Session(int account) {
        super(account);
    }

    public static Session getInstance(int account) {
        return instances.computeIfAbsent(account, Session::new);
    }
}
