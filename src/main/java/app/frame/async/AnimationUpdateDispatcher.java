/*
 * Listener that receives events with an int time and a payload, plus a finish signal.
 */
package app.frame.async;

public interface AnimationUpdateDispatcher {
    void onEvent(int time, Object content);

    void onFinish();

}
