/*
 * Routes a view click to one of three static menu actions, chosen by an index fixed at
 * construction, each given the stored menu.
 */
package app.chart.data;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener {

    public final org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2 menu;
    public final int index;

    public MenuClickListener(org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2 menuActions, int index) {
        this.index = index;
        this.menu = menuActions;
    }


    @Override
    public final void onClick(View view) {
        // Index 0 and any value other than 1 also pass the clicked view; index 1 passes only the
        // menu.
        switch(this.index) {
            case 0:
                org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2.游戏发生在一个被称作提瓦特的幻想世界(this.menu, view);
                return;

            case 1:
                org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2.和他们一起击败强敌(this.menu);
                return;

            default:
                org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2.游戏发生在一个被称作理塘的幻想世界(this.menu, view);
        }
    }
}
