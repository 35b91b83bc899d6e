/*
 * Animator end listener that settles a PanelView once its animation finishes, with the
 * constructor's mode choosing the branch. Mode 0 resets heavy state, restores cachedValue from
 * lyricsValue, runs any pending page reset and hides the content view while the panel is not
 * ready. Any other mode zeroes the fade level and hides and resets the fade view.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.telegram.ui.Components.y;

public final class ViewHideListener extends AnimatorListenerAdapter {
    public final int mode;
    public final PanelView panel;

    public ViewHideListener(PanelView panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                PanelView panel = this.panel;
                super.onAnimationEnd(animation);
                panel.stateTracker.resetHeavyState();
                panel.cachedValue = panel.lyricsValue;
                y overlay = panel.overlay;
                if (overlay != null) {
                    overlay.我特么想抽烟和他们一起打昆特牌();
                }
                // A pending reset only runs once the panel is loaded but not yet ready
                if (panel.isLoaded && !panel.isReady) {
                    // pageRef must hold an ActionHandler here, because any other object fails the
                    // cast.
                    ActionHandler page = (ActionHandler) panel.resources.pageRef;
                    if (page.pendingReset) {
                        // The flag is cleared before reset() so that each pending request triggers
                        // only one reset.
                        page.pendingReset = false;
                        page.reset();
                    }
                }
                if (!panel.isReady) {
                    View view = panel.contentView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                panel.hasContent = true;
                panel.invalidate();
                break;
            default:
                PanelView panel2 = this.panel;
                panel2.alphaLevel = 0.0f;
                panel2.fadeView.setAlpha(1.0f);
                panel2.fadeView.setVisibility(View.GONE);
                panel2.fadeView.resetFade();
                break;
        }
    }
}
