package delegates;

import reactions.CharsetConfigurer;
import reactions.StringsHost;

/**
 * Panel delegate: as the panel's outline grows or shrinks, the host redraws so nothing drawn
 * outside the panel's clipped outline stays on screen.
 */
public final class OutlineClipper implements StringsHost.Delegate {

    public final CharsetConfigurer view;

    public OutlineClipper(CharsetConfigurer view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(StringsHost panel, float progress) {
        view.invalidate();
    }
}
