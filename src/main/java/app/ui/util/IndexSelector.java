/*
 * Keeps one selected index among the sources given to the base selector, starting at the position
 * of the first source's host item. selectNext leaves that choice alone while it is still valid at
 * the current elapsed-realtime clock. Once it has expired, selectNext moves the selection to the
 * highest index that has not expired.
 */
package app.ui.util;

import android.os.SystemClock;

import java.util.List;

import source.HeaderHost;

import chunk.Chunk;

public final class IndexSelector extends selection.BaseSelector {
    public int currentIndex;

    public IndexSelector(HeaderHost host, int[] sources) {
        super(host, sources);
        int i = sources[0];
        this.currentIndex = indexOf(host.items[i]);
    }

    @Override
    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    @Override
    public final Object getPlaceholder() {
        return null;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final void selectNext(long availableMs, long periodMs, long positionUs, List formats, Chunk[] queue) {
        long now = SystemClock.elapsedRealtime();
        if (!isExpired(this.currentIndex, now)) {
            return;
        }

        // Fall back to the highest index that is not expired.
        int index = this.length;
        while (true) {
            --index;
            if (index < 0) {
                break;
            } else if (!isExpired(index, now)) {
                this.currentIndex = index;
                return;
            }
        }

        // Reached only when every index from length - 1 down to 0 is expired, so there is nothing
        // left to select.
        throw new IllegalStateException();
    }
}
