// Stands in for exoplayer's BundleableUtil.fromBundleList: rebuilds each stored value in order.
package bundling;

import android.os.Bundle;

import java.util.List;

import collect.ArraySequence;
import collect.ImmutableSequence;
import media.BundleCreator;

public final class BundleListUtil {
    private BundleListUtil() {}

    public static ImmutableSequence fromBundleList(BundleCreator creator, List bundles) {
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            // Null bundles and null results pass through here; exoplayer's version and Guava's
            // ImmutableList throw instead.
            items[i] = creator.fromBundle((Bundle) bundles.get(i));
        }
        return new ArraySequence<>(items);
    }
}
