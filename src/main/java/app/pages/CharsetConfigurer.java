package app.pages;

/**
 * A node of a tokenized text: a plain run or a matched group.
 */
public interface CharsetConfigurer {

    /** True for a matched group (CameraRecorder), false for a plain run (EnemyBattle). */
    boolean pages();

    /** Number of source characters the node covers. */
    int text();
}
