package listeners;

import java.util.function.Consumer;

import app.anim.DataSet;
import app.anim.KeyboardVisibilityDetector;

/**
 * Told when a panel's filter menu was clicked and its filter changed. Kind 2 (a story viewers
 * pager, payload its adapter): every page the pager has attached takes the same filter and loads
 * its viewers again.
 */
public final class ClickListener implements Consumer<DataSet> {
    public final int kind;
    public final Object payload;

    public ClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void accept(DataSet changed) {
        if (kind == 2) {
            KeyboardVisibilityDetector adapter = (KeyboardVisibilityDetector) payload;
            for (DataSet page : adapter.gallery.views) {
                page.primary.active = changed.primary.active;
                page.reload();
            }
        }
    }
}
