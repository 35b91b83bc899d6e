package org.telegram.ui.Components;

/** Back action of a nested menu: it steps the enclosing menu back one level. */
public class k4 implements Runnable {

    private final Pj back;

    public k4(Pj back, int mode) {
        this.back = back;
    }

    @Override
    public void run() {
        if (back != null) {
            back.closeForeground();
        }
    }
}
