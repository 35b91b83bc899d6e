package app.quest;

import app.ui.animation.HeaderHost;
import app.ui.animation.HeaderLayout;

/**
 * Runs when a picker page scrolls (type 1): its header follows the content, and a shown keyboard
 * goes away.
 */
public final class HeaderTask implements Runnable {
    public final HeaderLayout layout;
    public final int type;
    public final HeaderHost host;

    public HeaderTask(HeaderLayout layout, int type, HeaderHost host) {
        this.layout = layout;
        this.type = type;
        this.host = host;
    }

    @Override
    public void run() {
        layout.updateTranslation();
        if (host.keyboardVisible) {
            host.resetKeyboardState();
        }
    }
}
