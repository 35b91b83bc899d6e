package org.telegram.messenger;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Foreground service kept alive while files move to the new storage location. */
public class FilesMigrationService extends Service {
    /** True while a migration runs; cleared before the service stops. */
    public static volatile boolean active;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
