package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** A proxy of the proxy list and the outcome of its last check (ping -1: unavailable). */
public class SortItem {
    public final String address;
    public final int port;
    public boolean checking;
    public boolean available;
    public long ping;
    public long checkTime;

    public SortItem(String address, int port) {
        this.address = address;
        this.port = port;
    }
}
