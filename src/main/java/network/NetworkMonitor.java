package network;

/**
 * The network the device is on, as the connectivity receiver last saw it. Codes: 0 unknown,
 * 1 none, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 other mobile, 7 ethernet, 8 other, 9 5G.
 */
public class NetworkMonitor {

    /** The monitor of broadcasts that name none (the receiver the manifest creates). */
    public static final NetworkMonitor shared = new NetworkMonitor();

    public volatile int networkType;

    public static void report(int networkType, NetworkMonitor monitor) {
        (monitor != null ? monitor : shared).networkType = networkType;
    }
}
