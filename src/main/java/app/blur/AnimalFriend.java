/*
 * Supplies a sampler value by applying the function's order with its level and the shared config.
 * When the stored origin differs from the realm's traveler origin, it also runs one order
 * transition plus a reset. Every path returns the same flag.
 */
package app.blur;

import app.realm.Origin;
import app.realm.Realm;

public final class AnimalFriend implements Sampler.Provider {
    public final FixedResultFunction function;
    public final Origin origin;

    public AnimalFriend(FixedResultFunction function, Origin origin) {
        this.function = function;
        this.origin = origin;
    }

    @Override
    public final Object getValue() {
        FixedResultFunction fn = this.function;

        Origin source = Realm.TRAVELER;
        fn.order.apply(fn.level, FantasyWorld.config);
        Origin current = this.origin;
        if (current == source) {
            return Guard.Flags.YOU_ARE_RIGHT;
        }

        // Index is 3 unless either side is InMessage, then 4; only update and battle use it.
        int index;
        if (current != Origin.InMessage && source != Origin.InMessage) {
            index = 3;
        } else {
            index = 4;
        }

        // Reset runs before update and travel but after battle and recover.
        if (current == Origin.External) {
            fn.reset();
            fn.order.update(fn.mode, index);
        } else if (source == Origin.External) {
            fn.order.battle(fn.mode, index);
            fn.reset();
        } else if (current == Origin.InMessage) {
            fn.order.recover(fn.fpsMode);
            fn.reset();
        } else if (source == Origin.InMessage) {
            fn.reset();
            fn.order.travel(fn.fpsMode);
        }
        return Guard.Flags.YOU_ARE_RIGHT;
    }

}
