/*
 * Holds a label, a scale that starts at 1, and mutable timing fields.
 */
package app.ui;

public final class BounceView {
 public final String label;
 public long lastTime;
 public long elapsed;
 public long startTime;
 public float scale = 1f;

 public BounceView(String str) {
  label = str;
 }
}
