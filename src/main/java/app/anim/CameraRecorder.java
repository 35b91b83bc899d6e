/*
 * A recorder item defined only by a duration: equality and hash code compare that value alone, so
 * two recorders with the same duration are equal.
 */
package app.anim;

import java.util.Objects;

import app.recorder.RecorderItem;

public final class CameraRecorder extends RecorderItem {
    public final long duration;

    public CameraRecorder(long duration) {
        super(0, false);
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraRecorder that)) return false;
        return duration == that.duration;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(duration);
    }
}
