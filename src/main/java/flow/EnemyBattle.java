package flow;

import registry.TranslatorRegistry;

import Sampler.AnimalFriend;

public abstract class EnemyBattle {
    /**
     * Assigned only after registration, so code that reads COMPANION sees it already registered.
     */
    public static final AnimalFriend COMPANION;

    static {
        // Registers the companion under id 3 before publishing it.
        CompanionKind companion = CompanionKind.firstTraveler;
        TranslatorRegistry.register(3, companion);
        COMPANION = companion;
    }
}
