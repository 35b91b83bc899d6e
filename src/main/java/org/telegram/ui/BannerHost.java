/*
 * Makes one TextView on the first attachBanner call and reuses it afterwards, so each new banner
 * replaces the old title rather than stacking.
 */
package org.telegram.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

/** The place over a list where one banner at a time is shown. */
public class BannerHost extends FrameLayout {
    public TextView banner;

    public BannerHost(Context context) {
        super(context);
    }

    public static void attachBanner(BannerHost host, BannerData data) {
        if (host.banner == null) {
            host.banner = new TextView(host.getContext());
            host.banner.setPadding(LayoutHelper.dp(16), LayoutHelper.dp(10), LayoutHelper.dp(16), LayoutHelper.dp(10));
            host.addView(host.banner, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT));
        }
        host.banner.setText(data.title);
        // This class makes the host visible but never hides it again.
        host.setVisibility(VISIBLE);
    }
}
