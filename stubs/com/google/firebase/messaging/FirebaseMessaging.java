// Stands in for Firebase Cloud Messaging's client (FirebaseMessaging): only the scheduling of its
// token sync task is used here.
package com.google.firebase.messaging;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FirebaseMessaging {
    private static final ScheduledExecutorService syncExecutor = Executors.newSingleThreadScheduledExecutor();

    /** Runs the sync task after the given delay in seconds on the messaging sync thread. */
    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(Runnable task, long delaySeconds) {
        syncExecutor.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }
}
