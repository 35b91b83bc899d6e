package prefs;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/** Tells observers that a setting changed, through the notification centre. */
public final class PreferenceEvents {
    private PreferenceEvents() {
    }

    /** Posts {@link GameHelper#updateEvent} with the kind of change and the changed key. */
    public static void notifyChanged(int kind, String key) {
        GameHelper.getInstance().postNotificationName(GameHelper.updateEvent, kind, key);
    }
}
