// Stands in for exoplayer's ExoPlayerImpl as a listener-event source.
package player;

public class PlayerCore {
}
