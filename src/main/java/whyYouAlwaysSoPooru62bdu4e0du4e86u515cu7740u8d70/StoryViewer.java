package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

import app.anim.PanelView;
import stories.DeleteCallback;

/** The story viewer's state the page's dialogs act on: the story shown and its page. */
public class StoryViewer {
    /** The story shown, null when the page shows something else (then deleteCallback deletes it). */
    public TLRPC.StoryItem currentStory;
    public PanelView panel;
    public DeleteCallback deleteCallback;
}
