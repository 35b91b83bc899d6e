// Stands in for exoplayer's Player.Listener.
package player;

public interface PlayerListener {
}
