package touch;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.TouchSource;

/**
 * A touch layer's target with its kind: 24 for a paint editor's entity layer, any other kind for
 * an item view.
 */
public final class TouchSourceImpl implements TouchSource {
    public final int kind;
    public final Object target;

    public TouchSourceImpl(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
