/*
 * Interface fields are static, so every user shares DEFAULT_VIEW.
 */
package app.valve.fps;

import java.util.ArrayList;

public interface CameraRecorder {
	AlphaView DEFAULT_VIEW = new AlphaView();
	
	ArrayList getItems();
}
