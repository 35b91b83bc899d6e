/*
 * KeyboardSheet that turns off line limiting and passes null for both constructor arguments.
 */
package widgets;

import app.ui.animation.KeyboardSheet;

public final class LightGuideView extends KeyboardSheet {
    @Override // app.ui.animation.KeyboardSheet
    public final boolean shouldLimitLines() {
        return false;
    }

    protected LightGuideView() {
        super(null, null);
    }
}
