// Stands in for androidx transition's root parameters: the scene root a transition runs in.
package transition;

import android.view.ViewGroup;

public class TransitionParams {
    public final ViewGroup sceneRoot;

    public TransitionParams(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }
}
