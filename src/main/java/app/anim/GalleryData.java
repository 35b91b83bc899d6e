package app.anim;

import java.util.ArrayList;
import java.util.List;

import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/**
 * What the story viewers pager shares with its pages: one entry per story paged through, the pages
 * now attached, the account they load through, the story the sheet opened at (lastId), the sheet's
 * pull (offset) and the top padding of each page's header.
 */
public final class GalleryData {
    public final ArrayList<CallbackHolder> items = new ArrayList<>();
    public final ArrayList<DataSet> views = new ArrayList<>();
    public final AccountHolder dataSource;
    public int lastId;
    public float offset;
    public float headerPadding;

    /** One entry per story of dialogId's, opened at lastId. */
    public GalleryData(AccountHolder dataSource, long dialogId, List<TLRPC.StoryItem> stories, int lastId) {
        this.dataSource = dataSource;
        this.lastId = lastId;
        for (TLRPC.StoryItem story : stories) {
            items.add(new CallbackHolder(new Guardian.ForumInfo(dialogId, story)));
        }
    }
}
