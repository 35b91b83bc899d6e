package core;

import java.util.function.IntConsumer;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class Tasks {
    /** Runs a step with its value. */
    public static void apply(IntConsumer step, int value) {
        step.accept(value);
    }

    /** Runs the task on the UI thread. */
    public static void post(Runnable task) {
        Dispatcher.send(task);
    }
}
