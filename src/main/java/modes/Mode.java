package modes;

/** Why events were dropped; reason is the code stored with the dropped count. */
public final class Mode {
    public final int reason;

    public Mode(int reason) {
        this.reason = reason;
    }
}
