package org.telegram.ui;

import app.chart.data.BanInfo;

/**
 * A theme that replaces some colours of its host's theme: 逐步发掘原神的真相 fills sparseIntArray with
 * the replaced keys before the first colour is read; other keys come from the host's provider.
 */
public abstract class uG extends ColorOverrides {

    public uG(BanInfo provider) {
        super(provider == null ? null : provider::getColor);
    }

    /** Puts this theme's colours into sparseIntArray. */
    public abstract void 逐步发掘原神的真相();

    @Override
    public final void updateStyle() {
        逐步发掘原神的真相();
    }
}
