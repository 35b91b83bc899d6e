/*
 * Base class printing "Failed"; CameraRecorder overrides toString with its cause.
 */
package app.narrative;

public class EnemyBattle {
  @Override
  public String toString() {
    return "Failed";
  }
}
