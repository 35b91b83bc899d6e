package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

/** An album being sent to the chat id: its messages in order, and the caption it goes with. */
public final class GroupEntry {
    public final long id;
    public final ArrayList<NameUtil> peerId = new ArrayList<>();
    public String message;

    public GroupEntry(long id) {
        this.id = id;
    }
}
