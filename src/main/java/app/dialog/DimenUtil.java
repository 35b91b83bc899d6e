/*
 * Shared single-argument action that ignores its Boolean argument's value and always returns the
 * companion singleton.
 */
package app.dialog;

import app.base.AbstractAction;
import app.base.Invokable;
import app.reunion.Companion;

public final class DimenUtil extends AbstractAction implements Invokable {
    public static final DimenUtil INSTANCE = new DimenUtil();

    public DimenUtil() {
        super(1);
    }

    /**
     * Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean, even
     * though the value is discarded.
     */
    @Override // app.base.Invokable
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Companion.INSTANCE;
    }
}
