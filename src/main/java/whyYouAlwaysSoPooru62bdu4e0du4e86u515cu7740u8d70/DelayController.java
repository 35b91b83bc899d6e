package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.concurrent.ConcurrentHashMap;

/** Per account: how long (ms) to wait before the next reload of its lists. */
public final class DelayController {
    /** The wait after the lists changed. */
    public static final long DELAY = 1000L;

    private static final ConcurrentHashMap<Integer, DelayController> instances = new ConcurrentHashMap<>();

    public volatile long delay;

    public static DelayController forAccount(int account) {
        return instances.computeIfAbsent(account, a -> new DelayController());
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
