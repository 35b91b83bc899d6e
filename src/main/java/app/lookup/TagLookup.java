/*
 * Interface constants set when the interface initializes: a default lookup object and a flag.
 */
package app.lookup;

import app.view.BounceView;
import app.view.InitToken;
import com.google.android.exoplayer2.extractor.u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2;

public interface TagLookup {
    u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 defaultLookup = createDefaultLookup();

    /**
     * Creates a BounceView whose result is discarded, then returns a new lookup object built with
     * 23.
     */
    static u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 createDefaultLookup() {
        new BounceView(23);
        return new u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(23);
    }

    boolean initialized = initialize();

    /**
     * Always returns true after creating an InitToken.
     */
    static boolean initialize() {
        new InitToken(23);
        return true;
    }
}
