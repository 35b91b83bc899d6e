package app.ui.animation;

import java.util.ArrayList;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;

/** A page of the privacy sheet: its type, its index in the stack and the users it lists. */
public final class AnimationHost {
    public final int type;
    public final int index;
    public final ArrayList items;
    public Callback callback;

    public AnimationHost(int type, int index, ArrayList items) {
        this.type = type;
        this.index = index;
        this.items = items;
    }
}
