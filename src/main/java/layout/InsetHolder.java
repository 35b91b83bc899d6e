package layout;

/** Window insets handed down the view tree. */
public final class InsetHolder {
    public final Insets insets;

    public InsetHolder(Insets insets) {
        this.insets = insets;
    }
}
