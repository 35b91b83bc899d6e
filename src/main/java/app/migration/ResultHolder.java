package app.migration;

/** Holds the migration service a finished migration stops. */
public final class ResultHolder {
    public static final int initMarker = 0;

    public final Object target;

    public ResultHolder(Object target) {
        this.target = target;
    }
}
