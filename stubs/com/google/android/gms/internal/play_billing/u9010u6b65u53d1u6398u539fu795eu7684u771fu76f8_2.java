// Stands in for a Play billing internal: a step of a billing flow, which the app's code never
// accepts (passing one fails).
package com.google.android.gms.internal.play_billing;

public interface u9010u6b65u53d1u6398u539fu795eu7684u771fu76f8_2 {
}
