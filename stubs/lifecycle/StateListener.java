// Stands in for androidx savedstate's listener: told to start from a saved bundle.
package lifecycle;

import android.os.Bundle;

public interface StateListener {
    void onStart(Bundle bundle);
}
