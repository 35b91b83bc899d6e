/*
 * Finishes animations for many unrelated views by switching on an integer kind fixed at
 * construction. Each instance holds one target, which each branch casts to the type its kind
 * expects, and a visible flag telling whether the animation ran toward the shown state.
 * onAnimationEnd writes final values such as alpha, progress and visibility, and clears stored
 * animator references, so the next animation starts from a settled state. onAnimationStart acts
 * only for kind 8. Kind 6 moves video renderers between overlay holders and schedules a follow-up
 * task.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.TextView;

import org.telegram.messenger.Utilities;
import org.telegram.messenger.voip.VideoCapturerDevice;
import org.telegram.messenger.voip.VoIPService;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.Components.Bl;
import org.telegram.ui.Components.voip.ControlPanel;
import org.telegram.ui.Components.voip.ErrorReportTask;
import org.telegram.ui.Components.voip.OverlayHolder;
import org.webrtc.EglBase;
import org.webrtc.TextureViewRenderer;

import app.guide.GuideTeamView;

import app.anim.SessionHost.ActionHandler;
import app.anim.SessionHost.FloatingView;
import app.anim.SessionHost.GameHost;

import app.chart.data.ChatLinkItem;

import app.quest.ShadowPart;
import app.quest.TintedDrawable;
import app.send.SendPanel;
import app.slide.SlideOutLayout;
import app.state.SmokeGroup;
import app.task.TaskItem;
import app.ui.animation.CallHost.Controller;
import app.ui.animation.CallHost.Dialog;
import app.ui.animation.CallHost.FadeView;
import app.ui.animation.CallHost.ShadowSlideLayout;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Animator listener shared by several views; {@link #kind} selects what is done when the animation ends.
 */
public final class ChildView extends AnimatorListenerAdapter {
    /**
     * Kind 0 has a name; the other kinds are bare numbers in the switch, and any unlisted kind
     * falls to the default branch, which casts target to ShadowSlideLayout.
     */
    public static final int ShadowStyle = 0;
    /**
     * Chosen once; it selects the branch in both callbacks.
     */
    public final int kind;
    /**
     * Untyped, so a kind paired with the wrong target type fails with ClassCastException only when
     * the animation ends or starts.
     */
    public final Object target;
    /**
     * Most branches map true to 1.0 and false to 0.0 for the final value.
     */
    public final boolean visible;

    public ChildView(int kind, Object target, boolean visible) {
        super();
        this.kind = kind;
        this.target = target;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Used only by kind 6, where the expanded window is shown at full alpha.
        float opaque = 1.0f;
        switch (kind) {
            case ShadowStyle:{
                final LightGuideView lightGuideView = (LightGuideView) target;
                // The panel alpha snaps to its end value before the guide is reset.
                LightGuideView.getPanel(lightGuideView).setAlpha(visible? 1.0F: 0.0F);
                LightGuideView.resetGuide(lightGuideView);
                return;
            }
            case 10: {
                final ActionHandler actionHandler = (ActionHandler) target;
                actionHandler.controller.onAnimationFinished();
                // Progress settles on state.value when shown, or 0 when hidden.
                actionHandler.progress = visible? actionHandler.state.value: 0.0F;

                FloatingView light = actionHandler.source.getFloatingView();
                if(light != null) {
                    light.invalidate();
                }
                actionHandler.contentView.invalidate();
                // A null animator marks the handler as idle.
                actionHandler.animator = null;
                return;
            }
            case 4:
                final SlideOutLayout daoShadowSlideLayout = (SlideOutLayout) target;
                ((GuideTeamView) daoShadowSlideLayout.panel.adapter).enabled = false;
                if(visible) daoShadowSlideLayout.listener.accept(daoShadowSlideLayout.getPanel);
                // A layout with no parent is left as it is.
                if(daoShadowSlideLayout.getParent() != null) ((ViewGroup)daoShadowSlideLayout.getParent()).removeView(daoShadowSlideLayout);
                return;
            case 6:
                final OverlayHolder overlayHolder = OverlayHolder.instance;
                // With no collapsed overlay instance, kind 6 does nothing.
                if (overlayHolder != null) {
                    final ControlPanel controlPanel = (ControlPanel) target;
                    // hand the video views over to the expanded overlay
                    final OverlayHolder expanded = OverlayHolder.expandedInstance;
                    // The expanded views copy from the collapsed ones before those renderers are
                    // released.
                    expanded.primaryView.copyFrom(overlayHolder.primaryView);
                    expanded.secondaryView.copyFrom(overlayHolder.secondaryView);
                    overlayHolder.primaryView.renderer.release();
                    overlayHolder.secondaryView.renderer.release();
                    EglBase eglBase = VideoCapturerDevice.eglBase;
                    // Renderers are initialised on the shared capturer context only when it
                    // exists; sinks are set only while a VoIP service instance is present.
                    if (eglBase != null) {
                        expanded.primaryView.renderer.init(eglBase.getEglBaseContext(), null);
                        EglBase.Context eglBaseContext = VideoCapturerDevice.eglBase.getEglBaseContext();
                        TextureViewRenderer renderer = expanded.secondaryView.renderer;
                        renderer.init(eglBaseContext, null);
                        if (VoIPService.getSharedInstance() != null) {
                            VoIPService.getSharedInstance().setSinks(expanded.primaryView.renderer, renderer);
                        }
                    }
                    OverlayHolder.expandedInstance.windowView.setAlpha(opaque);
                    ViewManager manager = controlPanel.windowHost.windowManager;
                    OverlayHolder expandedHolder = OverlayHolder.expandedInstance;
                    // The expanded window is added through the control panel's window manager,
                    // whether or not the renderers were initialised.
                    manager.addView(expandedHolder.windowView, expandedHolder.layoutParams);

                    // Posts kind 18 with this listener (the task reads its target) and flag after
                    // 64 ms, and only once the expanded window has been added.
                    Dispatcher.postDelayed(new TaskItem(18, this, visible), 64L);
                }
                return;
            case 1:
                // Kind 1 hands the whole end-of-transition step to the action bar layout.
                ActionBarLayout.onTransitionEnd((ActionBarLayout) target, visible);
                return;
            case 13:
                // Kind 13 acts only on hide: the panel goes GONE (8) and is reset.
                if (!visible) {
                    final Controller controller = (Controller) target;
                    controller.panelView.setVisibility(8);
                    controller.panelView.reset();
                }
                return;
            case 11:
                final FadeView fadeView = (FadeView) target;
                // Kind 11 fixes the fade at fully on or off and redraws.
                fadeView.fadeProgress = visible ? 1.0F : 0.0F;
                fadeView.invalidate();
                return;
            case 7: {
                final ErrorReportTask downloadRank = (ErrorReportTask) target;
                // Kind 7 clears its animator before settling the rest.
                downloadRank.animator = null;

                if (visible) {
                    // swap the text views and hide the outgoing one
                    TextView textView = downloadRank.textViews[1];
                    downloadRank.textViews[1] = downloadRank.textViews[0];
                    downloadRank.textViews[0] = textView;
                    // With textViews [A, B], the swap leaves [B, A] and hides A, the view shown at
                    // index 0 before.
                    textView = downloadRank.textViews[1];
                    textView.setVisibility(8);
                }

                // A pending drawable at index 1 is promoted to index 0 unless the skip flag is
                // set; the flag lasts one animation, since it is cleared just below.
                if (!downloadRank.skipDrawableSwap) {
                    Drawable drawable = downloadRank.drawables[1];
                    if (drawable != null) {
                        downloadRank.drawables[0] = drawable;
                        downloadRank.drawables[1] = null;
                    }
                }

                downloadRank.skipDrawableSwap = false;
                // The next value becomes current unless the value is locked; progress then returns
                // to 0 for the next run.
                if (!downloadRank.valueLocked) {
                    downloadRank.currentValue = downloadRank.nextValue;
                }

                downloadRank.progress = 0.0F;
                downloadRank.invalidate();
                return;
            }
            case 2:
                final ChatLinkItem chatLinkItem = (ChatLinkItem) target;
                // Kind 2 stores the end label value and refreshes the item.
                chatLinkItem.label = visible ? 1.0F : 0.0F;
                chatLinkItem.refresh();
                return;
            case 5:
                final SendPanel sendActionHandler = (SendPanel) target;
                // Kind 5 restarts the smoke, applies the state for the flag, and fixes the smoke
                // level at 1 or 0.
                sendActionHandler.clearSmoke();
                sendActionHandler.startSmoke();
                SendPanel.applyStateAnimated(sendActionHandler, visible);
                sendActionHandler.smokeView.invalidateOutline();
                sendActionHandler.smokeLevel = visible ? 1.0F : 0.0F;
                if (visible) {
                    sendActionHandler.pending = true;
                    sendActionHandler.reset.invalidate();
                }

                // smokeLevel was just set to 1 or 0, so the preview progress is one of those two
                // values.
                final float animatedValue = Utilities.clamp(sendActionHandler.smokeLevel, 1.0F, 0.0F);
                final Bl emojiView = sendActionHandler.preview;
                emojiView.setProgress(animatedValue);
                // On hide the preview stops, the panel state resets, a garbage collection is
                // requested, and the preview is marked released.
                if (!visible) {
                    emojiView.setRunning(false);
                    sendActionHandler.resetState();
                    Runtime.getRuntime().gc();
                    emojiView.setReleased(true);
                }
                return;
            case 9: {
                final GameHost shareQuizButton = (GameHost) target;
                // Kind 9 writes the end progress through the static setter before updating.
                GameHost.setProgress(shareQuizButton, visible ? 1.0F : 0.0F);
                shareQuizButton.update();
                return;
            }
            case 8: {
                // Kind 8 shows the overlay at start when visible and hides it here when not, so it
                // stays visible for a whole show animation.
                if (!visible) {
                    ((TintedDrawable) target).overlayView.setVisibility(8);
                }

                // The field named length holds the ShadowPart, which is updated only when present.
                final ShadowPart shadowPart = ((TintedDrawable) target).length;
                if (shadowPart != null) {
                    shadowPart.update();
                }
                return;
            }
            case 12: {
                // Kind 12 on hide: the apply button goes GONE, and the mention container too if it
                // exists.
                if (!visible) {
                    Dialog dialog = (Dialog) target;
                    dialog.applyButton.setVisibility(8);
                    View mentionContainer = dialog.mentionContainer;
                    if (mentionContainer != null) {
                        mentionContainer.setVisibility(8);
                    }
                }
                // Input is re-enabled only after a show; the visibility callback below runs in
                // both directions.
                if (visible) {
                    ((Dialog) target).editText.getInputHelper().setEnabled(true);
                }
                ((Dialog) target).onVisibilityChanged(visible);
                return;
            }
            case 3:
                // Kind 3 updates the group's state only after a show.
                if (visible) {
                    ((SmokeGroup) target).updateState(false, false, true, false);
                }
                return;
            default: {
                // Here a true flag hides the layout (GONE); the animator reference is cleared
                // either way.
                if (visible) {
                    ((ShadowSlideLayout) target).setVisibility(8);
                }
                ((ShadowSlideLayout) target).animator = null;
            }
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only kind 8 acts on start; every other kind defers to the adapter's empty default.
        if (kind == 8) {
            if (visible) {
                ((TintedDrawable) target).overlayView.setVisibility(0);
            }
        } else super.onAnimationStart(animator);
    }
}
