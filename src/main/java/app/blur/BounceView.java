package app.blur;

import android.view.View;

import org.telegram.ui.ActionBar.BaseFragment;

import app.chart.data.BanInfo;

/** The message spacing settings screen: its page, colours, and the reset view shown once the spacing moves. */
public class BounceView extends BaseFragment {
    public final FantasyWorld config;
    public final View view;
    private final BanInfo resourcesProvider;

    public BounceView(FantasyWorld config, View view) {
        this.config = config;
        this.view = view;
        this.resourcesProvider = config.item;
    }

    static BanInfo prepare(BounceView screen) {
        return screen.resourcesProvider;
    }
}
