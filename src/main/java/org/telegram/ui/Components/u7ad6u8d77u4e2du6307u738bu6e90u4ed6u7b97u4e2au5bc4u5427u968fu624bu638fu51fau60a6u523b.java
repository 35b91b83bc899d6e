/*
 * Panel view that the static dismiss call hides by setting it GONE.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** A panel whose dialog's button dismisses it. */
public class u7ad6u8d77u4e2du6307u738bu6e90u4ed6u7b97u4e2au5bc4u5427u968fu624bu638fu51fau60a6u523b extends View {
    /** Dismisses the panel. */
    public static void 在这里被神选中的人将被授予神之眼(u7ad6u8d77u4e2du6307u738bu6e90u4ed6u7b97u4e2au5bc4u5427u968fu624bu638fu51fau60a6u523b view) {
        // GONE rather than INVISIBLE, so the panel also stops taking layout space.
        view.setVisibility(GONE);
    }

    public u7ad6u8d77u4e2du6307u738bu6e90u4ed6u7b97u4e2au5bc4u5427u968fu624bu638fu51fau60a6u523b(Context context) {
        super(context);
    }
}
