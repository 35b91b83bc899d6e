/*
 * Turns timeline callbacks into updates on an AnimationHost. advance creates a child, attaches it
 * to the host's tween and toggles the clock's ticker near either end of the shadowStyle length.
 * seek refreshes the tween's handler, runs a pending action once at position 0 and records the
 * position. updateRange sets the tween's alpha from whether the current owner id matches the entry
 * at the start index or its neighbour.
 */
package app.anim;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import listener.TimelineListener;

public final class TimelineController implements TimelineListener {

    public final AnimationHost host;
    public final ActionHandler clock;

    public TimelineController(AnimationHost host, ActionHandler clock) {
        this.host = host;
        this.clock = clock;
    }

    @Override
    public final void advance(int frameIndex) {
        AnimationHost h = host;
        ChildView entry = h.createChild();
        // With no child, nothing is attached and the host is not reset.
        if (entry == null) return;
        h.tween.attach(entry.tag, entry.timeStamp);
        h.reset();
        PageStore p = clock.ticker;
        if (p != null) {
            // Indices 0 to 2 deactivate the ticker and the last three activate it; for a length of
            // 10, that is 7 onward. Between them, the ticker is left as it is.
            if (frameIndex < 3) {
                p.setActive(false);
            } else if (frameIndex > h.shadowStyle.length() - 4) {
                clock.ticker.setActive(true);
            }
        }
    }

    @Override
    public final void seek(int position) {
        AnimationHost h = host;
        ActionHandler t = (ActionHandler) h.tween.shadowStyle;
        t.label = t.label;
        t.refresh();
        // The pending action runs only once the first position is reached.
        if (h.pending != null && position == 0) {
            h.pending.run();
            // Clearing it means a later return to position 0 cannot run it again.
            h.pending = null;
        }
        h.lastIndex = position;
        ActionHandler s = ((AnimationHost) h).state;
        // The state's frame is posted only while playback is in phase 1.
        if (s.playback.phase == 1) {
            Dispatcher.post(s.frame);
        }
    }

    @Override
    public final void updateRange(float progress, int start, int end) {
        AnimationHost h = host;
        h.index = start;
        // Neighbouring index in the direction given by end.
        h.step = end > 0 ? start + 1 : start - 1;
        h.speed = progress;
        long c = AccountHolder2.getInstance(h.sprite).ownerId;
        boolean startMatch;
        // A negative index never matches. Without a cache, the index must fall inside frames and
        // hold the owner id. With a cache, only marker is compared, whatever the index.
        if (h.index >= 0) {
            startMatch = h.cache == null ? h.index < h.frames.size()
                    && h.frames.get(h.index) == c
                    : h.marker == c;
        } else {
            startMatch = false;
        }
        // A start match wins, and alpha fades out as progress rises: 0.25 gives 0.75. An end match
        // fades in, so 0.25 gives 0.25, and no match gives 0.
        if (startMatch) {
            h.tween.applyAlpha(1f - h.speed);
            return;
        }
        boolean endMatch;
        if (h.step >= 0) {
            endMatch = h.cache == null ? h.step < h.frames.size()
                    && h.frames.get(h.step) == c
                    : h.marker == c;
        } else {
            endMatch = false;
        }
        if (endMatch) {
            h.tween.applyAlpha(h.speed);
        } else {
            h.tween.applyAlpha(0f);
        }
    }
}
