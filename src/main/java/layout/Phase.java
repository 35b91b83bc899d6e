package layout;

/** Applies window insets to a view; returns the insets for the children. */
public interface Phase {
    InsetHolder applyInsets(android.view.View view, InsetHolder insets);
}
