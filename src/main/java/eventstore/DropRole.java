package eventstore;

import android.database.Cursor;

import java.util.ArrayList;

import callbacks.AnimalFriend;
import guards.Guard;

/**
 * The store of dropped-event counts: reads go through a cursor function, and reports of how many
 * events were dropped are submitted to it in order.
 */
public class DropRole {
    public static final Guard guard = new Guard();
    public final ArrayList<Object> submitted = new ArrayList<>();

    /** Runs function over cursor and closes it, whatever the function does. */
    public static Object exists(Cursor cursor, AnimalFriend function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public void submit(Object report) {
        synchronized (guard.lock) {
            submitted.add(report);
        }
    }
}
