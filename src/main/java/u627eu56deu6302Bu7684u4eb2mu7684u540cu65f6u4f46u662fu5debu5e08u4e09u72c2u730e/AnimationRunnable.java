package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import app.ui.animation.HeaderHost;

/**
 * Runs once a sheet that asked to wait may close after all (type 13): the sheet's callback gets
 * the action and the sheet goes.
 */
public final class AnimationRunnable implements Runnable {
    public final HeaderHost host;
    public final int action;
    public final int type;

    public AnimationRunnable(HeaderHost host, int action, int type) {
        this.host = host;
        this.action = action;
        this.type = type;
    }

    @Override
    public void run() {
        if (host.callback != null) {
            host.callback.onResult(action);
        }
        host.dismiss();
    }
}
