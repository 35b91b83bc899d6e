package app.anim;

import java.util.ArrayList;

/**
 * State of one account's location-sharing panel, changed by the tasks posted for it
 * (DispatchTask2) and announced through that account's notification centre.
 */
public class LocationShareFragment {
    /** The account whose notification centre hears about this panel. */
    public final int session;
    /** Locations waiting to be shared. */
    public final ArrayList<Object> pending = new ArrayList<>();
    public boolean active;
    public boolean visible;
    public boolean locked;
    public boolean enabled;

    public LocationShareFragment(int session) {
        this.session = session;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
