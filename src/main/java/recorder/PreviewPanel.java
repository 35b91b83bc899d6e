package recorder;

import org.telegram.ui.Components.RatioView;
import org.telegram.ui.Components.StepView;

/** The recorder's preview: its step indicator, what it previews, and the frame sized by its ratio. */
public final class PreviewPanel {
    public final StepView stepView;
    public final RatioView panel;
    public PreviewInfo info;

    public PreviewPanel(StepView stepView, RatioView panel) {
        this.stepView = stepView;
        this.panel = panel;
    }
}
