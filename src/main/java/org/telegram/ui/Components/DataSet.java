package org.telegram.ui.Components;

/** Told the new progress of a running operation. */
public interface DataSet {
    void onProgress(int progress);
}
