package app.schedule;

import java.util.concurrent.Callable;

import app.animation.HeaderAnimator;

/** Comes due on the timer thread and calls the callable on the holder's background executor; its result or failure completes the completion. */
public final class CallableTask implements Runnable {
    public final ExecutorHolder holder;
    public final Callable callable;
    public final HeaderAnimator completion;

    public CallableTask(ExecutorHolder holder, Callable callable, HeaderAnimator completion) {
        this.holder = holder;
        this.callable = callable;
        this.completion = completion;
    }

    @Override
    public void run() {
        holder.background.execute(() -> {
            try {
                completion.complete(callable.call());
            } catch (Throwable e) {
                completion.completeExceptionally(e);
            }
        });
    }
}
