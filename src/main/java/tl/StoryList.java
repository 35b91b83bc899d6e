package tl;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** Base of a peer's list of stories, as the feed and the user's or chat's full info hold it. */
public abstract class StoryList extends TLObject {
    public ArrayList<TLRPC.StoryItem> stories = new ArrayList<>();
}
