/*
 * Holds the single shared registry that every ActionDispatcher adds itself to, created once when
 * the class initializes.
 */
package app.binder2;

import androidx.activity.result.u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2;
import app.gate.CompletionGate;

public final class TagRegistry {

    public static final TagRegistry instance;
    public final u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2 registry = new u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2(19);

    static {
        TagRegistry tagRegistry = new TagRegistry();
        // Publishing under the class lock pairs with the locked read in ActionDispatcher's
        // constructor.
        synchronized (TagRegistry.class) {
            instance = tagRegistry;
        }
    }

    public TagRegistry() {
        new CompletionGate(5);
    }
}
