/*
 * Forwards a callback carrying a view and two ints to a panel, with the behaviour fixed by the
 * mode given at construction: mode 0 redraws the panel, and any other mode may hide the keyboard.
 */
package app.ui.animation;

public final class ActionBarBase extends u4f46u662fu9b3cu6ce3u4e94.u4f60u4e0du4f1au56deu7b3c_2 {
    public final int mode;
    public final BasePanel length;

    public ActionBarBase(SlidePanel slidePanel, int i) {
        this.mode = i;
        this.length = slidePanel;
    }

    @Override
    public final void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(u4f46u662fu9b3cu6ce3u4e94.u53bbu8054u5408u56fdu5b66u82f1u6587_2 view, int i, int i2) {
        switch (this.mode) {
            case 0:
                this.length.invalidate();
                return;
            default:
                BasePanel dictionarySearchWidget = this.length;
                // The keyboard is hidden only while the user is scrolling the list, and only when
                // the menu item and the value its getter returns are both non-null.
                if (dictionarySearchWidget.listView.scrollingByUser) {
                    org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2 menuItem = dictionarySearchWidget.menuItem;
                    if (!(menuItem == null || menuItem.满身烟味的我() == null)) {
                        whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.hideKeyboard(menuItem.逐步发掘狂猎的真相());
                    }
                }
                return;
        }
    }
}
