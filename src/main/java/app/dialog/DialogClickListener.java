/*
 * Dialog button handler that forwards its context and BanInfo to ClickDispatcher2.launch, choosing
 * the function argument from a mode fixed when it is constructed.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.chart.data.BanInfo;

public final class DialogClickListener
        implements DialogInterface.OnClickListener {

    public final int which;
    public final Context context;
    public final BanInfo banInfo;

    public DialogClickListener(int i, Context context, BanInfo banInfo) {
        this.which = i;
        this.context = context;
        this.banInfo = banInfo;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The button index passed to onClick is ignored; mode 0 supplies
        // FixedResultFunction.instance and any other mode supplies DimenUtil.INSTANCE.
        switch (this.which) {
            case 0:
                ClickDispatcher2.launch(this.context, null, this.banInfo, FixedResultFunction.instance);
                return;
            default:
                ClickDispatcher2.launch(this.context, null, this.banInfo, DimenUtil.INSTANCE);
        }
    }

}
