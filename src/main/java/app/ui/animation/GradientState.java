package app.ui.animation;

/** The two colours of a preview's background gradient, kept for whoever draws the same media next. */
public class GradientState {
    public int topColor;
    public int bottomColor;
}
