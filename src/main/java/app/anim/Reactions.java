package app.anim;

/**
 * Reactions a message can get.
 */
public final class Reactions {

    /** One reaction, shown as its emoji. */
    public static final class Reaction {
        public final String emoji;

        public Reaction(String emoji) {
            this.emoji = emoji;
        }
    }
}
