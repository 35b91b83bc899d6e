/*
 * Feeds conversion progress into the media editor. Each value is clamped and stored, then the
 * editor redraws.
 */
package app.ui.animation;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;

/** Shows the editor's conversion progress (0..1). */
public final class FixedResultFunction implements Callback {
    public final ClickDispatcher2 editor;

    public FixedResultFunction(ClickDispatcher2 editor) {
        this.editor = editor;
    }

    @Override
    public void onResult(Object result) {
        onProgress(((Number) result).floatValue());
    }

    @Override
    public void onProgress(float progress) {
        // Clamping example: 1.3 shows as 1 and -0.2 as 0.
        editor.conversionProgress = Math.max(0f, Math.min(1f, progress));
        editor.invalidate();
    }
}
