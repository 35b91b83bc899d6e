package org.telegram.ui.Cells;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;

/** One row of a text list: its string (resource id and key), resolved once when made. */
public class u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fau5982u679cu4f60u4e0du77e5u9053u53bbu54eau91ccu5c31u6765u6211u76f4u64adu95f4_2 {
    public final int id;
    public final String text;

    public u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fau5982u679cu4f60u4e0du77e5u9053u53bbu54eau91ccu5c31u6765u6211u76f4u64adu95f4_2(int id, String name) {
        this.id = id;
        this.text = GameTarget.describe(id, name);
    }
}
