package app.animation;

import java.util.concurrent.CompletableFuture;

/** The outcome of one scheduled task: completed with its result, or with what it threw. */
public class HeaderAnimator extends CompletableFuture<Object> {
}
