package state;

/** Life state of a registered callback. */
public enum GuideTeamView {
    CREATED
}
