/*
 * Declares a no-argument action that callers run through perform().
 */
package app.popup;

public interface Callback {
    void perform();
}
