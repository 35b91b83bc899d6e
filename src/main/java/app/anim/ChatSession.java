/*
 * Animator update listener that copies the animator's current Float into a PanelView field and
 * updates the views that depend on it, with the constructor's mode choosing the branch. Mode 0
 * fades and shifts the header, footer, body and optional element and thumb views. Mode 1 only
 * stores the value and invalidates the panel. Any other mode sets the fade level and applies it to
 * the fade view.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import widget.ElementView;

public final class ChatSession implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final PanelView panel;

    public ChatSession(PanelView panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0: {
                int pageCount = PanelView.pageCount;
                // null check on the panel
                panel.getClass();
                // The animator must produce float values, because any other type fails the cast to
                // Float with a ClassCastException.
                panel.progress = (Float) animation.getAnimatedValue();
                // At progress 0 every view sits in place at full alpha. At progress 1 the header,
                // footer, body and thumb move up by dp(8) while the element view moves down by the
                // same amount, and all of them fade out.
                float offset = -Dispatcher.dp(8.0f) * panel.progress;
                View view = panel.headerView;
                view.setTranslationY(offset);
                view.setAlpha(1.0f - panel.progress);
                View footer = panel.footerView;
                footer.setTranslationY(-Dispatcher.dp(8.0f) * panel.progress);
                footer.setAlpha(1.0f - panel.progress);
                View body = panel.bodyView;
                body.setTranslationY(-Dispatcher.dp(8.0f) * panel.progress);
                float fade = panel.fadeAmount;
                // The body's alpha is also scaled by fadeAmount, so fadeAmount 0.5 and progress
                // 0.2 give 0.8 × 0.5 = 0.4.
                body.setAlpha((1.0f - panel.progress) * fade);
                ElementView elementView = panel.elementView;
                // The element and thumb views may be absent, so each is moved only when it is
                // non-null.
                if (elementView != null) {
                    elementView.setTranslationY(Dispatcher.dp(8.0f) * panel.progress);
                    panel.elementView.setAlpha(1.0f - panel.progress);
                }
                View background = panel.thumbView;
                if (background != null) {
                    background.setTranslationY(-Dispatcher.dp(8.0f) * panel.progress);
                    background.setAlpha(1.0f - panel.progress);
                }
                float alpha = 1.0f - panel.progress;
                panel.detailsView.setAlpha(alpha);
                panel.rootView.invalidate();
                break;
            }
            case 1: {
                int pageCount = PanelView.pageCount;
                panel.getClass();
                panel.cachedValue = (Float) animation.getAnimatedValue();
                panel.invalidate();
                break;
            }
            default: {
                int pageCount = PanelView.pageCount;
                panel.getClass();
                float f = (Float) animation.getAnimatedValue();
                panel.alphaLevel = f;
                panel.fadeView.applyAlpha(f);
                break;
            }
        }
    }
}
