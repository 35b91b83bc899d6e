/*
 * Keeps chained configuration callbacks per key. register wraps each new ItemList after the one
 * already stored for that key, so the stored entry runs them in registration order. It also
 * records a pending AnimalFriend the first time a key is seen.
 */
package app.registry;

import java.util.LinkedHashMap;

import entry.AnimalFriend;

import callback.ItemList;

import checks.Checks;

import util.DialogClickListener;

import keys.DimenUtil;

import core.ModeSelector;

public final class CameraRecorder {

    /**
     * At most one AnimalFriend per key, created on the key's first registration.
     */
    public final LinkedHashMap pending = new LinkedHashMap();
    public final LinkedHashMap values = new LinkedHashMap();
    public final LinkedHashMap index = new LinkedHashMap();
    public final ModeSelector defaultTask = ModeSelector.MODE_NULL;
    public boolean enabled = true;
    public boolean ready = true;
    public final boolean initialized = DialogClickListener
            .ENABLED;
    public boolean running;

    public final void register(
            DimenUtil key,
            ItemList value) {

        Checks
                .checkParameter("configure", value);

        // prev is null on a key's first registration; label 0 in CharsetConfigurer then runs only
        // the new value.
        Object prev =
                this.values.get(
                        key.getKey()
                );

        // Chain the new configuration after any one already stored for this key.
        this.values.put(
                key.getKey(),
                new CharsetConfigurer(
                        (ItemList) prev,
                        0,
                        value
                )
        );

        // A repeat registration only extends the chain and leaves the first pending entry
        // unchanged.
        if (this.pending.containsKey(key.getKey()))
            return;

        this.pending.put(
                key.getKey(),
                new AnimalFriend(
                        3,
                        key
                )
        );
    }
}
