package org.telegram.ui.Components;

/** Receives the index a user picked, e.g. an option of a list or menu. */
public interface u968fu624bu638fu51fau60a6u523b_2 {
    void 引导尼古丁之力(int i);
}
