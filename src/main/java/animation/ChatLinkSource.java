package animation;

/** Screens whose pages a GuideTeamView shows. */
public final class ChatLinkSource {

    /** A screen a GuideTeamView reports its page moves to: a HeaderHost or a WallpaperHolder. */
    public interface Data {
    }

    private ChatLinkSource() {
    }
}
