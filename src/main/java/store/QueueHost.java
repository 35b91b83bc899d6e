package store;

/** Owner of a queue of pending items. */
public interface QueueHost {
}
