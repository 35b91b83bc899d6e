package app.tasks;

import java.util.concurrent.ScheduledFuture;

import app.animation.HeaderAnimator;

/** Puts one task on a scheduled executor; its outcome goes to the given completion. */
public interface Scheduler {
    ScheduledFuture scheduleTask(HeaderAnimator completion);
}
