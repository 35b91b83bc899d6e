package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/** The calls list; clearing it deletes the call history batch by batch through ResponseDispatcher. */
public class CallLogActivity extends BaseFragment {
}
