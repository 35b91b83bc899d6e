package core;

import java.util.HashMap;

/** Animated emoji entries and their cache, keyed by emoji; lower ratings come first. */
public final class UiHost {

    private UiHost() {
    }

    public static final class Animal {
        public final long rating;

        public Animal(long rating) {
            this.rating = rating;
        }
    }

    public static final class AnimalCache {
        public static final HashMap<String, Animal> animals = new HashMap<>();

        private AnimalCache() {
        }
    }
}
