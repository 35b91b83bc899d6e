/*
 * Routes a click to the ClickTarget held in the PanelHost's target field, choosing what happens by
 * the index fixed at construction.
 */
package ui;

import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import host.PanelHost;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int index;
    public final PanelHost frame;

    public ClickDispatcher2(PanelHost context, int value) {
        super();

        index = value;
        frame = context;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 passes the target's hint to Dispatcher.showRole; any other index runs the
        // target's callback and then dismisses the target.
        switch (index) {
            case 0: {
                ClickTarget root = (ClickTarget) frame.target;

                int code = ClickTarget.code;

                Dispatcher.showRole(root.getHint());
                break;
            }

            default: {
                ClickTarget target = (ClickTarget) frame.target;

                target.callback.run();
                target.dismiss();
            }
        }
    }
}
