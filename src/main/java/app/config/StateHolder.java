package app.config;

/** Client state a logging session reports: whether it is written as JSON, and one reported value. */
public final class StateHolder {
    public boolean flag;
    public Object value;
}
