/*
 * Sets a zero constant and fetches this class's logger when the class loads.
 */
package app.config;

import java.util.logging.Logger;

public abstract class LogConstants {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    Logger.getLogger(LogConstants.class.getName());
  }
}
