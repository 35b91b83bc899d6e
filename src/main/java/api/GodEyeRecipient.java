package api;

/** The paint editor's neon brush: a broad brush. */
public class GodEyeRecipient extends Companion {
    public GodEyeRecipient(int nameRes) {
        super(nameRes);
    }
}
