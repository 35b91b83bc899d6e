package api;

import app.proto.LocationShareFragment;

/** Holds the screen that hosts a render target's view. */
public final class FragmentHolder {

    public final LocationShareFragment callback;

    public FragmentHolder(LocationShareFragment callback) {
        this.callback = callback;
    }
}
