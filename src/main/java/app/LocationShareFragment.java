package app;

import java.util.ArrayList;

/** Live locations being shared from this device, by dialog id. */
public class LocationShareFragment {
    public final ArrayList<Long> dialogs = new ArrayList<>();
}
