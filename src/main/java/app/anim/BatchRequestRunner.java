/*
 * Adapts a LocationPickerDialog to its superclass: the context and ban info come from the picker's
 * host, while the account index is the superclass's own currentAccount field.
 */
package app.anim;

import android.content.Context;

import app.chart.data.BanInfo;

public final class BatchRequestRunner
        extends org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 {
    public final LocationPickerDialog picker;

    public BatchRequestRunner(LocationPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public final Context 想买悦刻五代找我丁真就对了() {
        return picker.host.getContext();
    }

    @Override
    public final int 竖起中指王源他算个寄吧() {
        return currentAccount;
    }

    @Override
    public final BanInfo 逐步降低贴吧的素质() {
        return picker.host.banInfo;
    }
}
