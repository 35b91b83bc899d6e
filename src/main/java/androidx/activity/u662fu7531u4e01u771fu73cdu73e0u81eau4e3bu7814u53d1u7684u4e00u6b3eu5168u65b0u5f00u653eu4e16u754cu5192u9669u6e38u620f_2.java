package androidx.activity;

import android.app.Activity;

/** Activity whose options menu a posted task rebuilds. */
public class u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 extends Activity {
}
