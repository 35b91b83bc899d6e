package app;

/** Marks of a loaded list: which message was read last and which one the list opens at. */
public final class Smoke {
    private Smoke() {
    }

    public static class Marker {
        public final int messageId;

        public Marker(int messageId) {
            this.messageId = messageId;
        }
    }
}
