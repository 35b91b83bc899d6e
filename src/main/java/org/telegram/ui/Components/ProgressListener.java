package org.telegram.ui.Components;

/** Pull gesture callbacks: the pull's progress while it moves, and whether it was triggered. */
public interface ProgressListener {

    void onProgress(float progress, boolean released);

    void onTriggered(boolean triggered);
}
