package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.concurrent.ConcurrentHashMap;

/** The account's messages controller as the chat filters and list tasks hold it. */
public class Account2 extends AccountHolder {

    /** Set once the class is first used. */
    public static int STATE = 1;

    private static final ConcurrentHashMap<Integer, Account2> instances = new ConcurrentHashMap<>();

    public static Account2 getInstance(int account) {
        return instances.computeIfAbsent(account, Account2::new);
    }

    public Account2(int account) {
        super(account);
    }
}
