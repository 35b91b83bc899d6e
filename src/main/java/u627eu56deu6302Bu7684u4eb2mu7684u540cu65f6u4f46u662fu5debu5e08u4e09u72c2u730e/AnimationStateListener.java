/*
 * Runs both ends of a view-swap animation for one of two holder kinds, chosen by animationType. On
 * start it shows toView and sets the holder's weight chooser to a pair picked from phase and the
 * companion's type. On end it refreshes the holder, hides fromView and clears the holder's tracked
 * animator. Visibility is changed only when both views are non-null. The holder must be a
 * PopupController when animationType is 0 and a Controller otherwise, or the casts throw
 * ClassCastException.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import org.telegram.ui.Components.gr;

import api.Companion;
import api.GodEyeRecipient;
import api.OpenWorldGame;
import app.ui.animation.Controller;

/**
 * 切换动画的监听器：开始时显示新视图并设置权重，结束时隐藏旧视图并重置持有者的动画状态。
 */
public final class AnimationStateListener extends AnimatorListenerAdapter {

    /** 动画类型（0=PopupController 的动画, 其他=Controller 的动画） */
    public final int animationType;
    /** 动画持有者（PopupController 或 Controller） */
    public final gr holder;
    /** 要隐藏的旧视图 */
    public final View fromView;
    /** 要显示的新视图 */
    public final View toView;
    /** 动画阶段标志 */
    public final int phase;

    /**
     * 构造动画回调。
     *
     * @param holder 动画持有者
     * @param fromView 要隐藏的旧视图
     * @param toView   要显示的新视图
     * @param phase    动画阶段（为 2 时使用固定权重 0.5/2.0）
     * @param type     动画类型
     */
    public AnimationStateListener(gr holder, ViewGroup fromView, ViewGroup toView, int phase, int type) {
        this.animationType = type;
        this.holder = holder;
        this.fromView = fromView;
        this.toView = toView;
        this.phase = phase;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Type 0 casts holder to PopupController and every other value casts it to Controller, so
        // a holder of the wrong kind fails here.
        switch (animationType) {
            case 0:
                // 更新 UI 并重置动画状态
                PopupController popupController = (PopupController) holder;
                // createState is evaluated before bindTo runs, so the state is built first;
                // refresh and the tab invalidation then redraw with it.
                popupController.bindTo(popupController, popupController.createState(popupController));
                popupController.refresh(popupController);
                popupController.tabsLayout.invalidate();
                // 隐藏旧视图
                if (fromView != null && toView != null) {
                    fromView.setVisibility(View.GONE);
                }
                // Resets only while this animator is still the one the controller tracks, so a
                // newer animation that replaced it is left in place.
                if (animator == popupController.findAnimator(popupController)) {
                    popupController.resetAnimator(popupController);
                }
                return;
            default:
                // 保存当前索引并清除，然后重绘内容视图
                Controller controller = (Controller) holder;
                // The copy must come before the reset, otherwise savedValue would receive -1.
                controller.savedValue = controller.currentIndex;
                controller.currentIndex = -1;
                controller.contentView.invalidate();

                if (fromView != null && toView != null) {
                    fromView.setVisibility(View.GONE);
                }
                // Same guard as the popup branch: a newer currentAnimator is not cleared by an
                // older animation finishing.
                if (animator == controller.currentAnimator) {
                    controller.currentAnimator = null;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (animationType) {
            case 0:
                // 显示目标视图
                if (fromView != null && toView != null) {
                    toView.setVisibility(View.VISIBLE);
                }

                // Phase 2 skips the companion check and always uses 0.5 and 2.0.
                if (phase == 2) {
                    ((PopupController) holder).weightChooserView.setWeights(0.5f, 2.0f);
                } else {
                    PopupController popupController = (PopupController) holder;
                    // findMatch must return non-null here, or reading companion throws
                    // NullPointerException.
                    Companion obj = popupController.findMatch(popupController).companion;
                    // Example: an OpenWorldGame or GodEyeRecipient companion gives 0.4 and 1.75;
                    // any other companion, including null (instanceof is false for null), gives
                    // 0.05 and 1.0.
                    if ((obj instanceof OpenWorldGame) || (obj instanceof GodEyeRecipient)) {
                        popupController.weightChooserView.setWeights(0.4f, 1.75f);
                    } else {
                        popupController.weightChooserView.setWeights(0.05f, 1.0f);
                    }
                }
                return;
            default:
                // 显示目标视图
                if (fromView != null && toView != null) {
                    toView.setVisibility(View.VISIBLE);
                }
                if (phase == 2) {
                    ((Controller) holder).weightChooserView.setWeights(0.5f, 2.0f);
                    return;
                }
                Controller controller = (Controller) holder;
                // controller.match must be non-null; its companion then picks the same weight
                // pairs as the popup branch.
                Companion companion = controller.match.companion;
                if ((companion instanceof OpenWorldGame) || (companion instanceof GodEyeRecipient)) {
                    controller.weightChooserView.setWeights(0.40f, 1.75f);
                } else {
                    controller.weightChooserView.setWeights(0.05f, 1.0f);
                }
                return;
        }
    }
}
