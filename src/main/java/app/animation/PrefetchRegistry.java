/*
 * Gathers prefetch candidates for a layout as flat pairs of layout position and pixel distance.
 * prefetch clears the previous pass, then asks the layout for either predictive positions or
 * positions around the current cursor and size, and the layout reports back through addPosition.
 * If this pass collects more entries than the layout's recorded maximum, that maximum is updated
 * and the recycler's view cache is resized to match.
 */
package app.animation;

import java.util.Arrays;

public final class PrefetchRegistry {
    // Pairs of [position, distanceToItem]
    public int[] positions;
    public int count;
    public int cursor;
    public int size;

    public final void prefetch(PlayerView view, boolean isPredictive) {
        // Resetting the count and filling the slots with -1 keeps stale pairs from an earlier pass
        // from being read as valid.
        count = 0;
        if (this.positions != null) {
            Arrays.fill(this.positions, -1);
        }
        final PartialProgress layout = view.mLayout;
        if (view.mAdapter != null && layout != null && layout.isReady()) {
            if (isPredictive) {
                // Predictive prefetch is skipped while the adapter still has pending updates.
                if (!view.mAdapterHelper.hasPendingUpdates()) {
                    layout.prefetchLayout(view.mAdapter.TintedDrawable(), this);
                }
            } else {
                if (!view.mFirstLayoutComplete || view.mDataSetHasChangedAfterLayout
                        || view.mAdapterHelper.hasPendingUpdates()) {
                    // Skip the prefetch if the first layout is not complete, the data set
                    // has changed or there are pending updates.
                } else {
                    layout.collectPrefetchPositions(size, cursor, view.mState, this);
                }
            }

            // The flag records whether the new maximum came from a predictive pass.
            if (count > layout.mPrefetchMaxCountObserved) {
                layout.mPrefetchMaxCountObserved = count;
                layout.mPrefetchMaxObservedInInitialPrefetch = isPredictive;
                view.mRecycler.updateViewCacheSize();
            }
        }
    }

    public final void addPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }

        if (pixelDistance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }

        // Each entry takes two ints, so entry n starts at index 2n.
        final int storageIndex = count * 2;
        if (positions == null) {
            positions = new int[4];
            Arrays.fill(positions, -1);
        } else if (storageIndex >= positions.length) {
            final int[] old = positions;
            // The array doubles when full: with count 2 the index is 4, so a 4-slot array grows to
            // 8.
            positions = new int[storageIndex * 2];
            System.arraycopy(old, 0, positions, 0, old.length);
        }

        positions[storageIndex] = layoutPosition;
        positions[storageIndex + 1] = pixelDistance;

        count++;
    }
}
