package companions;

/** The chat a message is sent to. */
public class Companion {
    public final long dialogId;

    public Companion(long dialogId) {
        this.dialogId = dialogId;
    }
}
