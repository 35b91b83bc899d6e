/*
 * Runnable that either passes a stored int to a Brush's update or unregisters a MediaController's
 * primary and secondary content observers from the application's ContentResolver and nulls those
 * fields. The constructor chooses the mode, but type and value stay public and mutable, so they
 * can be changed before run.
 */
package app.media2;

import app.logging.ExceptionLogger;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.MediaController;

public final class ObserverCleaner implements Runnable {

    // 0 forwards value to a Brush, anything else releases the controller's content observers
    public int type;
    public final Object target;
    public int value;

    public ObserverCleaner(MediaController mediaController) {
        this.type = 1;
        this.target = mediaController;
        this.value = 0;
    }

    /**
     * The code argument is ignored, so this behaves exactly like the one-argument constructor,
     * with type 1 and value 0.
     */
    public ObserverCleaner(MediaController mediaController, int code) {
        this(mediaController);
    }

    public ObserverCleaner(Brush brush, int code) {
        this.type = 0;
        this.target = brush;
        this.value = code;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((Brush) target).update(value);
                break;
            default:
                MediaController mediaController = (MediaController) target;
                // Cleanup happens only while value is 0, which both MediaController constructors
                // set; a nonzero value makes run do nothing.
                if (value == 0) {
                    try {
                        if (mediaController.primaryObserver != null) {
                            ApplicationLoader.applicationContext.getContentResolver().unregisterContentObserver(((MediaController) target).primaryObserver);
                            ((MediaController) target).primaryObserver = null;
                        }
                    } catch (final Exception e) {
                        ExceptionLogger.log(e, true);
                    }
                    // Each observer has its own try block, so a failure while unregistering the
                    // primary one is logged and the secondary is still attempted.
                    try {
                        if (((MediaController) target).secondaryObserver != null) {
                            ApplicationLoader.applicationContext.getContentResolver().unregisterContentObserver(((MediaController) target).secondaryObserver);
                            ((MediaController) target).secondaryObserver = null;
                        }
                    } catch (final Exception e) {
                        ExceptionLogger.log(e, true);
                    }
                }
        }
    }
}
