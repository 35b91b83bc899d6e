package app.schedule;

import app.animation.HeaderAnimator;

/**
 * Comes due on the timer thread and runs the runnable on the holder's background executor. Kind 2
 * completes the completion with null when the runnable returns; a throw completes it with the
 * failure.
 */
public final class RunnableTask implements Runnable {
    public final ExecutorHolder holder;
    public final Runnable runnable;
    public final HeaderAnimator completion;
    public final int kind;

    public RunnableTask(ExecutorHolder holder, Runnable runnable, HeaderAnimator completion, int kind) {
        this.holder = holder;
        this.runnable = runnable;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.background.execute(() -> {
            try {
                runnable.run();
                if (kind == 2) {
                    completion.complete(null);
                }
            } catch (Throwable e) {
                completion.completeExceptionally(e);
            }
        });
    }
}
