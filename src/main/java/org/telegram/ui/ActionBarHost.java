package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * A screen whose text links open from its activity.
 */
public class ActionBarHost extends BaseFragment {
}
