/*
 * A TypedBase subclass whose only behaviour is passing 3 to the superclass constructor.
 */
package app.anim;

import org.telegram.ui.TypedBase;

public final class PanelLayout extends TypedBase {
    public PanelLayout() {
        super(3);
    }
}
