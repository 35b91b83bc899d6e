package app.core;

import android.media.metrics.LogSessionId;

/**
 * Wraps one media metrics log session id, which is fixed once constructed.
 */
public final class SessionHolder {
  public static final int defaultMode = 0;
  public final LogSessionId session;

  static {
    // Reads the empty session id; the value is not kept.
    LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
  }

  public SessionHolder(LogSessionId session) {
    this.session = session;
  }
}
