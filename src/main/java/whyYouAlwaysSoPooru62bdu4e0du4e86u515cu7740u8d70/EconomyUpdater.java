/*
 * Holds a fixed set of update arguments taken at construction and, on each tick, passes them to
 * the account holder's update call together with the current time clamped to zero or more, then
 * notifies the holder.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import model.TruthSeeker;

public final class EconomyUpdater implements TimeoutHolder
{
    public final AccountHolder account;
    public final long startTime;
    public final int level;
    public final boolean paused;
    public final TruthSeeker truth;
    public final long timeout;

    public EconomyUpdater(AccountHolder account, long startTime, int level, boolean paused, TruthSeeker truth, long timeout)
    {
        this.account = account;
        this.startTime = startTime;
        this.level = level;
        this.paused = paused;
        this.truth = truth;
        this.timeout = timeout;
    }

    @Override
    public final void tick(int currentTime)
    {
        long start = this.startTime;
        int currentLevel = this.level;
        boolean isPaused = this.paused;
        TruthSeeker seeker = this.truth;
        long timeoutValue = this.timeout;
        AccountHolder holder = this.account;
        // This fails with a NullPointerException when the holder is null, before any update is
        // applied.
        holder.getClass();
        // Negative times are clamped, so a tick at -5 passes 0, while 120 passes through
        // unchanged.
        holder.applyUpdate(start, 2, currentLevel, Math.max(0, currentTime), isPaused, seeker, timeoutValue);
        holder.notifyUpdate(1);
    }
}
