/*
 * Runs one of two update paths chosen by the mode fixed at construction. It pushes the style's
 * enabled flag into the account holder, rebuilds the dialog's current data item through an
 * ItemBuilder, then rescales the handler according to whether the story view is visible in that
 * data. All collaborators are final fields, so each run uses the same objects.
 */
package app.anim;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Cells.ActionHandler;
import org.telegram.ui.Components.ItemBuilder;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import style.ShadowStyle;

public final class ErrorReportTask implements Runnable {

    /**
     * Only 0 selects the first branch; every other value, including negatives, takes the default
     * branch.
     */
    public final int mode;
    public final LocationPickerDialog context;
    public final AccountHolder manager;
    public final ShadowStyle config;
    public final ActionHandler handler;
    public final TLRPC.TL_storyView view;

    public ErrorReportTask(final LocationPickerDialog context, final AccountHolder manager, final ShadowStyle config, final ActionHandler handler, final TLRPC.TL_storyView view, int mode) {
        this.mode = mode;
        this.context = context;
        this.manager = manager;
        this.config = config;
        this.handler = handler;
        this.view = view;
    }

    @Override
    public final void run() {
        // mode 0 only applies the style; other modes also update the settings and add a record
        switch (mode) {
            case 0: {
                this.manager.setStyle(this.config.enabled);
                final DataSet data = context.dataSet;
                final ActionItem base = data.item;
                (new ItemBuilder(data, base)).setFlag(true).apply(false);
                // A view not visible in the data set gives 0.5F, a visible one 1.0F.
                this.handler.setScale(!data.isVisible(this.view) ? 0.5F : 1.0F, true);
                break;
            }
            default: {
                // The enabled flag is followed by the constants false and true.
                this.manager.getSettings().applySettings(this.config.enabled, false, true);
                this.manager.addRecord(null, this.config.enabled);
                final DataSet data = context.dataSet;
                final ActionItem base = data.item;
                (new ItemBuilder(data, base)).setFlag(false).apply(false);
                this.handler.setScale(!data.isVisible(this.view) ? 0.5F : 1.0F, true);
                break;
            }
        }
    }
}
