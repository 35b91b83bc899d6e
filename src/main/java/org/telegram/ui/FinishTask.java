package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/** Closes a screen: it leaves the stack of the layout it is shown in. */
public final class FinishTask implements Runnable {
    public final BaseFragment fragment;

    public FinishTask(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.parentLayout != null) {
            fragment.parentLayout.fragmentsStack.remove(fragment);
        }
    }
}
