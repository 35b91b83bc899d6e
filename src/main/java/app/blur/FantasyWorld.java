package app.blur;

import org.telegram.ui.Components.SizeNotifierFrameLayout;

import app.chart.data.BanInfo;

/** A settings page: the colours its rows use (item) and the layout they draw into. */
public final class FantasyWorld {
    /** Bind payload: only the row's own state changed, not its data. */
    public static final Object config = new Object();

    public final BanInfo item;
    private final SizeNotifierFrameLayout provider;

    public FantasyWorld(BanInfo item, SizeNotifierFrameLayout provider) {
        this.item = item;
        this.provider = provider;
    }

    public SizeNotifierFrameLayout getProvider() {
        return provider;
    }
}
