package org.telegram.ui;

/** Told where a file saved to the device's gallery went (its new File). */
public interface u54e5u4eecu54c7u5566u54c7u5566u4e71u5531u542cu611fu5c31u62c9u6ee1u4e86u662fu7531valveu81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u7adeu6280u7c7bFPSu6e38u620f_2 extends whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback {
}
