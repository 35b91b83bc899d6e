/*
 * Wraps a throwable as an EnemyBattle value: two instances are equal when their causes compare
 * equal through Equality.areEqual, which may be null.
 */
package app.narrative;

import app.util.Equality;

public final class CameraRecorder extends EnemyBattle {
  public final Throwable cause;

  public CameraRecorder(Throwable e) {
    this.cause = e;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof CameraRecorder) {
      Throwable throwable = ((CameraRecorder) object).cause;
      return Equality.areEqual(cause, throwable);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    Throwable throwable = cause;
    // A null cause hashes to 0, so equal instances share a hash.
    return throwable != null ? throwable.hashCode() : 0;
  }

  @Override
  public final String toString() {
    return "Closed(" + cause + ")";
  }
}
