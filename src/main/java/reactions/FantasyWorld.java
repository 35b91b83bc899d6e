/*
 * Runnable whose fixed mode picks the action it performs on the shared CharsetConfigurer every
 * time it runs. Mode 0 builds the StringsHost panel on first use, attaches it to the view, and
 * then refreshes it. Any other mode only calls setPanelVisible(true).
 */
package reactions;

import delegates.OutlineClipper;
import org.telegram.ui.Components.LayoutParamsHelper;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class FantasyWorld implements Runnable {

    public final CharsetConfigurer view;
    public final int mode;

    public FantasyWorld(CharsetConfigurer view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {

            case 0: {

                var view = this.view;
                // State is taken from view.length() before the panel exists, because setData below
                // reads it.
                view.state = view.length();

                var panel = view.panel;
                var holder = view.holder;

                // The panel is built only once; later mode-0 runs reuse view.panel and skip this
                // block.
                if (panel == null) {

                    view.panel = panel = new StringsHost(
                        holder,
                        view.getContext(),
                        holder.getUrl(),
                        holder.getTitle()
                    );

                    // the end padding goes to the left or the right side depending on GameTarget.titleEnabled
                    panel.setPadding(
                        Dispatcher.sumWithOffset(4f) + (GameTarget.titleEnabled ? 0 : view.endPaddingValue),
                        Dispatcher.sumWithOffset(4f),
                        Dispatcher.sumWithOffset(4f) + (!GameTarget.titleEnabled ? 0 : view.endPaddingValue),
                        Dispatcher.sumWithOffset(view.paddingValue)
                    );

                    panel.setDelegate(new OutlineClipper(view));
                    // With clipping off, children may draw past the panel's bounds and padding.
                    panel.setClipChildren(false);
                    panel.setClipToPadding(false);

                    // Width -2 is Android's wrap-content value; the height grows with
                    // paddingValue, so a paddingValue of 10 gives 80.
                    view.addView(
                        panel,
                        LayoutParamsHelper.create(
                            -2,
                            view.paddingValue + 70,
                            5
                        )
                    );
                }

                // The panel is hidden first; the branch below then chooses how it comes back.
                view.setPanelVisible(false);

                // An enabled panel gets data and is expanded, and the view is flagged visible;
                // otherwise the flag is cleared and progress is set straight to 1.
                if (view.panel.isEnabled()) {

                    view.visible = true;
                    view.panel.setData(
                        view.state,
                        holder.getKey()
                    );
                    view.panel.setCollapsed(false);

                } else {

                    view.visible = false;
                    view.panel.setProgress(1f);
                }
                break;
            }

            case 1: {

                var view = this.view;
                view.setPanelVisible(true);
                break;
            }

            // Behaves the same as mode 1.
            default: {

                var view = this.view;
                view.setPanelVisible(true);
                break;
            }
        }
    }
}
