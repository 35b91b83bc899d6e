package model;

/** The outcome of the two-step password checks made so far. */
public class PasswordState {
    public boolean verified;
    /** The server's error text for the last failed check, or null. */
    public String error;
    public int failedAttempts;
}
