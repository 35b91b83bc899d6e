/*
 * Turns drag progress into spacing on FpsGame.GodEye, redraws the host, and shows the host's
 * bounce view if it is hidden. Trigger events are ignored.
 */
package app.blur;

import android.view.View;

import org.telegram.ui.Components.ProgressListener;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class RowRevealListener implements ProgressListener {
    public final ClientSettings host;

    public RowRevealListener(ClientSettings host) {
        this.host = host;
    }

    @Override
    public final void onTriggered(boolean triggered) {
    }

    @Override
    public final void onProgress(float progress, boolean released) {
        ClientSettings host = this.host;
        // The host is attached to the provider before the spacing changes and the redraw.
        host.bounceView.config.getProvider().attach(host);
        // maps progress 0..1 onto 2..20
        float spacing = 18.0f * progress + 2.0f;
        FpsGame.GodEye.setSpacing(spacing);
        host.invalidate();

        BounceView bounceView = host.bounceView;
        // The bounce view is only shown when it is not already visible.
        if (bounceView.view.getVisibility() != View.VISIBLE) {
            Dispatcher.show(bounceView.view, true, 0.5f, true, true);
        }
    }
}
