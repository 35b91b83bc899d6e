package app.frame;

import org.telegram.ui.Components.i4;

/** Posted pick: hands the option picked for a request code to its picker. */
public final class FallbackBitmapDrawable implements Runnable {
    public final int option, code, kind;
    public final i4 picker;

    public FallbackBitmapDrawable(int option, int code, i4 picker, int kind) {
        this.option = option;
        this.code = code;
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void run() {
        picker.pick(code, option);
    }
}
