/*
 * Adapts BattleListener.dispatch to one of three static handlers chosen by mode, passing the
 * stored layout and flag. Modes 0 and 1 call PopupController handlers with the LitangWorld
 * argument. Any other mode calls Bg with dispatch's boolean instead, and f and f2 are never used.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.widget.FrameLayout;

import org.telegram.ui.Components.Bg;

import app.ui.callbacks.BattleListener;
import app.ui.callbacks.LitangWorld;

/**
 * 按类型把回调转发给 PopupController 或 Bg 的静态处理方法。
 */
public final class LayoutUpdater implements BattleListener {

    /** 回调类型（0、1=PopupController 的两种处理, 其他=Bg 的处理） */
    public final int mode;
    /** 接收回调的布局视图 */
    public final FrameLayout layout;
    /** 构造时传入的标志 */
    public final boolean flag;

    /**
     * 构造回调。
     *
     * @param layout 接收回调的布局视图
     * @param flag   构造时传入的标志
     * @param mode   回调类型：0、1=PopupController 的两种处理, 其他=Bg 的处理
     */
    public LayoutUpdater(FrameLayout layout, boolean flag, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.flag = flag;
    }

    @Override
    public final void dispatch(LitangWorld litangWorld, boolean z, float f, float f2) {
        switch (mode) {
            case 0:
                // layout must be a PopupController for modes 0 and 1 and a Bg otherwise, or the
                // cast throws ClassCastException.
                PopupController.applyStyleOne((PopupController) layout, flag, litangWorld);
                return;
            case 1:
                PopupController.applyStyleTwo((PopupController) layout, flag, litangWorld);
                return;
            default:
                // Passes z and not litangWorld.
                Bg.导引元素之力((Bg) layout, flag, z);
                return;
        }
    }
}
