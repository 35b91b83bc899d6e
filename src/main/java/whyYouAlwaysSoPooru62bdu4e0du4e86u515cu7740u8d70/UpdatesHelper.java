package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import app.ui.animation.LocationShareFragment;

/** An account's helper that applies the updates a request's reply carries. */
public class UpdatesHelper extends MessageHub {
    /** The location-share screen open now, if any. */
    public static LocationShareFragment sharedFragment;

    public UpdatesHelper(int account) {
        super(account);
    }
}
