package callbacks;

/** What the user asked for in track choice: a language, and whether unsupported tracks may be tried. */
public final class SelectionParams {
    public final String preferredLanguage;
    public final boolean exceedRendererCapabilities;

    public SelectionParams(String preferredLanguage, boolean exceedRendererCapabilities) {
        this.preferredLanguage = preferredLanguage;
        this.exceedRendererCapabilities = exceedRendererCapabilities;
    }
}
