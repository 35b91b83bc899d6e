package org.telegram.ui.Components;

import android.view.View;

import transition.TransitionParams;

/** Told when a view's transition is set up, and when the work after it has run. */
public interface ViewCallback {
    void onSetup(View view, TransitionParams root, boolean revert, boolean disableWhileRunning);

    void onIdle();
}
