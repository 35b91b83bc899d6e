/*
 * Abstract PagerHost base with two public, mutable, unset fields.
 */
package app.narrative;

import app.core.Outcome;
import app.core.PagerHost;

public abstract class Dialogue implements PagerHost {
  public Object intro;
  public Outcome failure;
}
