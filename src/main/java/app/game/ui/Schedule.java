package app.game.ui;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

/** A daily time window kept in settings for one kind: its start and end, in minutes of the day. */
public final class Schedule {
    public final int kind;
    public final int start;
    public final int end;

    public Schedule(int kind, int start, int end) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    /** The window stored for kind; a kind never stored reads as 0 to 0 (no window). */
    public static Schedule readFor(int kind) {
        SharedPreferences prefs = ApplicationLoader.applicationContext.getSharedPreferences("schedules", Context.MODE_PRIVATE);
        return new Schedule(kind, prefs.getInt("start" + kind, 0), prefs.getInt("end" + kind, 0));
    }
}
