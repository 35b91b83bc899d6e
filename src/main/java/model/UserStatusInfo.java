package model;

/** Whether a user is active now. */
public class UserStatusInfo {
    public boolean active;

    public UserStatusInfo(boolean active) {
        this.active = active;
    }
}
