package org.telegram.messenger;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Background queues (each a thread of its own running its work in order) and small numeric helpers.
 */
public class Utilities {
    public static final DispatchQueue workQueue = new DispatchQueue("workQueue");
    public static final DispatchQueue backgroundQueue = new DispatchQueue("backgroundQueue");
    public static final DispatchQueue queue = new DispatchQueue("queue");
    public static final DispatchQueue cache = new DispatchQueue("cacheQueue");
    public static final DispatchQueue 在这里被神选中的人将被授予神之眼 = new DispatchQueue("globalQueue");
    public static final DispatchQueue 导引元素之力 = new DispatchQueue("fileQueue");
    public static final DispatchQueue 和他们一起击败强敌 = new DispatchQueue("stickersQueue");

    /** Runs steps in order, from the one at start to the last. */
    public static void 找回不存在的亲人的同时(int start, Runnable... steps) {
        for (int i = start; i < steps.length; i++) {
            steps[i].run();
        }
    }

    /** Keeps value within min..max; callers pass (value, max, min). */
    public static float clamp(float value, float max, float min) {
        return Math.max(min, Math.min(max, value));
    }

    public static float 和他们一起击败强敌(float value, float max, float min) {
        return clamp(value, max, min);
    }

    public static int clamp(int value, int max, int min) {
        return Math.max(min, Math.min(max, value));
    }

    /** A named thread with its own looper; work posted to it runs there one piece at a time. */
    public static class DispatchQueue {
        private final Handler handler;

        public DispatchQueue(String name) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        public void postRunnable(Runnable runnable) {
            handler.post(runnable);
        }

        public void postRunnable(Runnable runnable, long delay) {
            handler.postDelayed(runnable, delay);
        }

        public void postDelayed(Runnable runnable, long delay) {
            handler.postDelayed(runnable, delay);
        }

        public void schedule(Runnable runnable, long delay) {
            handler.postDelayed(runnable, delay);
        }

        public void process(Runnable runnable) {
            handler.post(runnable);
        }

        public void fight(Runnable runnable) {
            handler.post(runnable);
        }

        public void 和他们一起击败强敌(Runnable runnable) {
            handler.post(runnable);
        }

        public void track(Runnable runnable) {
            handler.post(runnable);
        }

        /** Other names callers use for {@link #postRunnable(Runnable)}. */
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }

        public void add(Runnable runnable) {
            handler.post(runnable);
        }

        public void post(Runnable runnable) {
            handler.post(runnable);
        }

        public void dispatch(Runnable runnable) {
            handler.post(runnable);
        }

        public void cancelRunnable(Runnable runnable) {
            handler.removeCallbacks(runnable);
        }
    }
}
