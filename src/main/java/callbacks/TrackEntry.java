package callbacks;

import groups.HeaderHost;

/**
 * One track of a group, rated for choice: playable when the renderer handles it (support 4), or
 * may try it (any support) and the user allows that; a preferred language and a default track
 * rate higher. score is 0 for a track that may not be chosen.
 */
public final class TrackEntry {
    public static final int FORMAT_HANDLED = 4;
    public final int rendererIndex;
    public final HeaderHost group;
    public final int trackIndex;
    public final String language;
    public final boolean isDefault;
    public final boolean playable;
    public final int score;

    public TrackEntry(int rendererIndex, HeaderHost group, int trackIndex, SelectionParams params, int support,
                      boolean isDefault, SelectorCheck check) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.language = group.languages[trackIndex];
        this.isDefault = isDefault;
        int handled = support & 7;
        playable = handled == FORMAT_HANDLED || (params.exceedRendererCapabilities && handled != 0);
        if (!playable || !check.accepts(language)) {
            score = 0;
        } else {
            boolean languageMatch = language != null && language.equalsIgnoreCase(params.preferredLanguage);
            score = 1 + (languageMatch ? 2 : 0) + (isDefault ? 1 : 0);
        }
    }
}
