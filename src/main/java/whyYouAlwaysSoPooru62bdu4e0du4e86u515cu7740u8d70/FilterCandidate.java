package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** An item offered to a chat filter, known by its id (length). */
public class FilterCandidate {
    public final int length;

    public FilterCandidate(int length) {
        this.length = length;
    }
}
