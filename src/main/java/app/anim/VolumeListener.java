/*
 * Callback that receives the direction of a volume change, true for an increase.
 */
package app.anim;

public interface VolumeListener
{
	void onVolumeChanged(boolean increase);
}
