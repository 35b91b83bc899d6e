package org.telegram.ui.Components;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;

/**
 * A timer setting: a delay in seconds and its label kind (71: the timer is off and the label is
 * empty, 70: the delay is shown as minutes and seconds).
 */
public class Timer extends TextView {
    public static final int KIND_SET = 70, KIND_OFF = 71;
    public int seconds;
    public int kind = KIND_OFF;

    public Timer(Context context) {
        super(context);
    }

    public void schedule(int seconds, int kind) {
        this.seconds = seconds;
        this.kind = kind;
        setText(kind == KIND_OFF ? "" : DateUtils.formatElapsedTime(seconds));
    }
}
