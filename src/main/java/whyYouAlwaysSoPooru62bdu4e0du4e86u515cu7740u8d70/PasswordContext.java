package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** What asked for the two-step password; told whether the server accepted it. */
public interface PasswordContext {
    void onPasswordChecked(boolean ok, String error);
}
