package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

import app.game.ui.Schedule;

/** The screen showing one kind's daily schedule, opened over the launcher's screens. */
public class Rs extends BaseFragment {
    public final Schedule schedule;

    public Rs(Schedule schedule) {
        this.schedule = schedule;
    }
}
