package app.ui.animation;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;

/**
 * A picker sheet's callbacks. Type 0 gets keyboard heights (0 when it is hidden) and moves the
 * sheet; type 1 gets a tapped tab and shows its page.
 */
public final class Constants implements Callback {
    public final HeaderHost host;
    public final int type;

    public Constants(HeaderHost host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
        int value = (Integer) result;
        if (type == 0) {
            host.keyboardHeight = value;
            host.keyboardVisible = value > 0;
            HeaderHost.updateKeyboardOffset(host);
        } else {
            host.guideTeamView.setCurrentPosition(value);
        }
    }
}
