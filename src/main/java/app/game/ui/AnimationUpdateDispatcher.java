/*
 * Plain data holder for a title, subtitle and start and end numbers that CharsetConfigurer.bind
 * displays; index stays mutable.
 */
package app.game.ui;

public final class AnimationUpdateDispatcher {
  public final int end;
  public int index;
  public final String subtitle;
  public final String title;
  public final int start;

  public AnimationUpdateDispatcher(String title, String str, int stage, int end) {
    this.title = title;
    this.subtitle = str;
    this.start = stage;
    this.end = end;
  }
}
