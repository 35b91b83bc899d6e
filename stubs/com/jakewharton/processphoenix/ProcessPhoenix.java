// Stands in for the ProcessPhoenix library (restarts the app process), which no registry here serves.
package com.jakewharton.processphoenix;

import android.content.Context;
import android.content.Intent;

public final class ProcessPhoenix {
    private ProcessPhoenix() {
    }

    /** Starts the given activity in a new task and ends this process, so the app comes back fresh. */
    public static void triggerRebirth(Context context, Intent next) {
        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(next);
        Runtime.getRuntime().exit(0);
    }
}
