package actions;

import android.view.View;

import recorder.Runner;

/**
 * End of an animation (type 27: the recorder's mute button faded): a button faded out is gone.
 */
public final class Anim implements Runnable {
    public final int type;
    public final Runner runner;
    public final boolean visible;

    public Anim(int type, Runner runner, boolean visible) {
        this.type = type;
        this.runner = runner;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (!visible) {
            runner.step.view.setVisibility(View.GONE);
        }
    }
}
