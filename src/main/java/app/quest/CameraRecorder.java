/*
 * Packages a Dispatcher with an integer mode into a Runnable, so whoever runs it later triggers
 * one of two Dispatcher calls.
 */
package app.quest;

public final class CameraRecorder
        implements Runnable
        {
    public final int mode;
    public final Dispatcher dispatcher;

    public CameraRecorder( Dispatcher dispatcher,
            int i )
    {
        this.mode = i;
        this.dispatcher = dispatcher;
    }

    // Mode 0 runs the static dispatch; any other mode runs the instance call.
    @Override
    public final void run() {
        int mode = this.mode;
        Dispatcher dispatcher = this.dispatcher;
        // Both fields are final, so every run takes the same branch; for example, mode 3 calls
        // playGuardianRole each time.
        switch (mode)
        {
            case 0:
                Dispatcher.dispatchFreeTravel(dispatcher);
                return;
            default:
                dispatcher.playGuardianRole();
                return;
        }
    }
}
