/*
 * Runnable that looks up one path in the paths table of the host's database, reports the answer
 * through flags[0], then counts down the latch so a waiting thread can read it. Mode 0 sets the
 * flag from bit 0 of the stored flags column; other modes set it when any row matches. flags[0] is
 * only set to a result, so the caller's initial value stands when no row matches or the query
 * fails.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.concurrent.CountDownLatch;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.SQLite.SQLiteDatabase;

public final class PathFlagQuery implements Runnable {

    public final int mode;

    public final DocumentIndex.DatabaseHost host;
    public final String path;
    /**
     * Only element 0 is written, so the array needs at least one element.
     */
    public final boolean[] flags;
    /**
     * Counted down in finally whether or not the query throws; an exception from ensureOpen, which
     * runs before the try, skips it.
     */
    public final CountDownLatch doneLatch;

    public PathFlagQuery(DocumentIndex.DatabaseHost databaseHost, String s, boolean[] zs, CountDownLatch countDownLatch, int i) {
        this.mode = i;
        this.host = databaseHost;
        this.path = s;
        this.flags = zs;
        this.doneLatch = countDownLatch;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 :
                // mode 0: reads bit 0 of the stored flags for the path
                host.ensureOpen();
                SQLiteCursor cursor = null;
                try {
                    // quotes in the path are doubled so they cannot end the SQL literal
                    cursor = ((SQLiteDatabase) host.database).queryFinalized(
                            "SELECT flags FROM paths WHERE path = '" + String.valueOf(this.path).replace("'", "''") + "'"
                    );
                    if (cursor.next()) {
                        // Example: a stored value of 5 gives true, 4 gives false.
                        this.flags[0] = (cursor.导引元素之力(0) & 1) != 0;
                    }
                } catch (Exception e) {
                    app.logging.ExceptionLogger.log(e, true);
                } finally {
                    if (cursor != null) {
                        // Disposing in finally releases the cursor even after an exception.
                        cursor.dispose();
                    }
                    this.doneLatch.countDown();
                }
                break;

            default :
                // other modes: only checks whether a row exists for the path
                host.ensureOpen();
                SQLiteCursor rowCursor = null;
                try {
                    rowCursor = ((SQLiteDatabase) host.database).queryFinalized(
                            "SELECT document_id FROM paths WHERE path = '" + String.valueOf(this.path).replace("'", "''") + "'"
                    );
                    if (rowCursor.next()) {
                        this.flags[0] = true;
                    }
                } catch (Exception e) {
                    app.logging.ExceptionLogger.log(e, true);
                } finally {
                    if (rowCursor != null) {
                        rowCursor.dispose();
                    }
                    this.doneLatch.countDown();
                }
                break;
        }
    }
}
