package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Work on a file path that a config entry keeps for later; config holders only store it. */
public interface FilePathTask {
}
