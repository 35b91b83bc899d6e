/*
 * Mutable flag-and-state holder whose fields start at fixed defaults.
 */
package app.valve.fps;

public final class AlphaView {
	public boolean checked = false;
    public boolean loaded = false;
    public boolean enabled = true;
    public int state = 0;
}
