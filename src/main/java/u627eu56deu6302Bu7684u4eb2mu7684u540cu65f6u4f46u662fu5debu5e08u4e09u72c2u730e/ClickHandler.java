package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.view.View;

/**
 * 点击时根据模式打开或关闭 DemonHunter 的面板。
 */
public final class ClickHandler implements View.OnClickListener {

    /** 点击模式（0=打开面板, 其他=关闭面板） */
    public final int mode;
    /** 所属的 DemonHunter */
    public final DemonHunter demonHunter;

    /**
     * 构造点击监听器。
     *
     * @param demonHunter 所属的 DemonHunter
     * @param mode        点击模式：0=打开面板, 其他=关闭面板
     */
    public ClickHandler(DemonHunter demonHunter, int mode) {
        // The mode is fixed for the listener, so one instance always does the same action.
        this.mode = mode;
        this.demonHunter = demonHunter;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 opens; any other value, negative ones included, closes the panel.
        switch (mode) {
            case 0:
                demonHunter.panel.open();
                return;
            default:
                demonHunter.panel.close();
                return;
        }
    }
}
