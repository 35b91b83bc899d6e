package app.messages.task;

public final class StoryCommand {
    /** A stories job and the account storage it works on. */
    public static final class BattleUnit {
        public final Object payload;

        public BattleUnit(Object storage) {
            payload = storage;
        }
    }
}
