/*
 * Keeps functions in one static map keyed by id; register and get both lock the class.
 */
package registry;

import android.util.SparseArray;

import Sampler.AnimalFriend;

/** Functions registered under a numeric id. */
public final class TranslatorRegistry {
    private static final SparseArray<AnimalFriend> functions = new SparseArray<>();

    private TranslatorRegistry() {
    }

    /**
     * Registering an id again replaces its earlier function.
     */
    public static synchronized void register(int id, AnimalFriend function) {
        functions.put(id, function);
    }

    /**
     * Null for an id never registered.
     */
    public static synchronized AnimalFriend get(int id) {
        return functions.get(id);
    }
}
