/*
 * Toggles a tapped option row: the static handler flips the row's selected flag and reports it
 * through the inherited pick.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** An option list: a tapped row switches between on and off. */
public class u548cu4ed6u4eecu4e00u8d77u6253u6606u7279u724cu6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 extends RowPicker {
    public u548cu4ed6u4eecu4e00u8d77u6253u6606u7279u724cu6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2(Context context) {
        super(context);
    }

    public static void 为了苦练烟嗓我抽烟好几年你文化程度再高你也听不懂的(u548cu4ed6u4eecu4e00u8d77u6253u6606u7279u724cu6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 list, View view) {
        boolean on = !view.isSelected();
        // Pick gets the row when it turns on and null when it turns off; the row's selected flag
        // is set only afterwards.
        list.pick(on ? view : null, -1);
        view.setSelected(on);
    }
}
