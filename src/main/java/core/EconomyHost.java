package core;

/** Animated list items: each item's animation flags decide which item is animated first. */
public final class EconomyHost {

    private EconomyHost() {
    }

    public static final class ItemAnimationInfo {
        public final int flags;

        public ItemAnimationInfo(int flags) {
            this.flags = flags;
        }
    }
}
