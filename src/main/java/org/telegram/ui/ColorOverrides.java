package org.telegram.ui;

import android.util.SparseIntArray;

import app.chart.data.ColorUtil;
import app.theme.ColorProvider;

/**
 * A theme that replaces some colours of a base theme: updateStyle fills sparseIntArray with the
 * replaced keys (it runs before the first colour is read); every other key comes from the base
 * provider, or from the default theme when there is none.
 */
public abstract class ColorOverrides implements ColorProvider {
    public final ColorProvider provider;
    public final SparseIntArray sparseIntArray = new SparseIntArray();
    private boolean styled;

    public ColorOverrides(ColorProvider provider) {
        this.provider = provider;
    }

    /** Puts this theme's colours into sparseIntArray. */
    public abstract void updateStyle();

    @Override
    public int getColor(int key) {
        if (!styled) {
            styled = true;
            updateStyle();
        }
        int index = sparseIntArray.indexOfKey(key);
        if (index >= 0) {
            return sparseIntArray.valueAt(index);
        }
        return provider != null ? provider.getColor(key) : ColorUtil.getColor(key);
    }
}
