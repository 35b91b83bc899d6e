package api;

/** Runs after a render target step (BoosterTask) has completed. */
public interface BoosterCallback extends Runnable {
}
