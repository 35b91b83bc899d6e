package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A country list: the tapped country becomes the chosen one. */
public class u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2 extends RowPicker {
    public u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(Context context) {
        super(context);
    }

    /** Clears the choice: no country is chosen. */
    public static void 但我心怀善念接纳悦刻五的每个孝子(u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2 list) {
        list.pick(null, -1);
    }

    public static void 我的回笼技术能够气死那些黑子(u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2 list, View view, int position) {
        list.pick(view, position);
    }
}
