package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/** The group call screen: the one shown now, and the participant pinned to its large view. */
public class GroupCallActivity extends BaseFragment {
    public static GroupCallActivity groupCallInstance;
    public long pinnedPeerId;
    public boolean pinnedAnimated;

    /** Pins the participant with the given peer id to the large view. */
    public void 但是人们依然爱我爱我纯真双眼在自由的旅行中邂逅性格各异能力独特的同伴们(long peerId, boolean animated) {
        pinnedPeerId = peerId;
        pinnedAnimated = animated;
    }
}
