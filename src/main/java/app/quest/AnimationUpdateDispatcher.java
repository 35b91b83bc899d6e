/*
 * Callback type with one no-argument, no-result method for implementers to define.
 */
package app.quest;

public interface AnimationUpdateDispatcher {
    void onUpdate();
}
