package callbacks;

/** Asks a chooser whether a track's language may be chosen. */
public final class SelectorCheck {
    public final Selector selector;

    public SelectorCheck(Selector selector) {
        this.selector = selector;
    }

    public boolean accepts(String language) {
        return language == null || !selector.blockedLanguages.contains(language);
    }
}
