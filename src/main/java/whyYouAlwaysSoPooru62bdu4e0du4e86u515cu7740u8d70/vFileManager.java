package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** The app's language packs; patching is true while a pack patch is being applied. */
public class vFileManager {

    public volatile boolean patching;
}
