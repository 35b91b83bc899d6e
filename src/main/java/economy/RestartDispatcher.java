package economy;

import api.HolderBase;
import overlay.GuideHolder;

/** Work run when a guide's preview closes; type 5 lets the guide take a new snapshot. */
public final class RestartDispatcher implements Runnable {
    public final int type;
    public final HolderBase holder;

    public RestartDispatcher(int type, HolderBase holder) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (type == 5) {
            ((GuideHolder) holder).flag = false;
        }
    }
}
