/*
 * Shows a step counter's phase and step count as one label.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.widget.TextView;

import app.ui.animation.StepCounter;

/** Shows how far a multi-step flow is: "phase/steps". */
public final class StepView extends TextView {
    public StepCounter counter;

    public StepView(Context context) {
        super(context);
    }

    public void setCounter(StepCounter counter) {
        this.counter = counter;
        // Null clears the label; phase 2 with stepCount 5 shows "2/5".
        setText(counter == null ? "" : counter.phase + "/" + counter.stepCount);
    }
}
