// Stands in for exoplayer's Bundleable.Creator: rebuilds a value from the Bundle it was stored in.
package media;

import android.os.Bundle;

public interface BundleCreator {
    BundleStorable fromBundle(Bundle bundle);
}
