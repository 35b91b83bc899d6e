package state;

/** Marks a slot that holds nothing yet. */
public enum LightGuideView {
    NONE
}
