/*
 * A GameHost subclass bound to a CameraRecorder that passes 1 as the superclass constructor's last
 * argument.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import app.anim.GameHost;

public final class ClickableItemView extends GameHost {
    public final CameraRecorder companions;

    public ClickableItemView(CameraRecorder cameraRecorder, Context context, org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 actionBarTheme, int i) {
        super(context, actionBarTheme, i, 1);
        this.companions = cameraRecorder;
    }

    @Override
    public final void onItemClick(long j, View view) {
        // Only dereferences companions. A click throws NullPointerException if companions is null
        // and otherwise has no effect.
        this.companions.getClass();
    }
}
