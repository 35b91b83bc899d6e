package model;

/** A chat's notification settings as a full profile carries them. */
public class NotifySettings {
    /** Muted until this server time; 0 when not muted. */
    public int muteUntil;
    public boolean showPreviews = true;
    /** The sound's name; null for the default sound. */
    public String sound;
}
