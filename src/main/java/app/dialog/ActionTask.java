package app.dialog;

import java.util.ArrayList;

import app.ui.Handler;
import app.util.Logger;
import u6211u53eau60f3u7ed9u4f60u5c1du5c1du6240u6709u7684u53e3u5473u548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709.u4f60u8bf4u5f97u5bf9_2;

public final class ActionTask implements Handler {

    public final int index;
    public final ArrayList items;
    public final u4f60u8bf4u5f97u5bf9_2 holder;

    /**
     * @param arrayList the items to choose from
     * @param holder    invoked after an item has been selected
     * @param i         0 when the items are {@link ChildView}s, otherwise target language strings
     */
    public ActionTask(ArrayList arrayList, u4f60u8bf4u5f97u5bf9_2 holder, int i) {
        this.index = i;
        this.items = arrayList;
        this.holder = holder;
    }

    @Override
    public final void select(int which) {
        // The index given at construction decides the element type; mismatched items throw
        // ClassCastException. An out-of-range which throws IndexOutOfBoundsException.
        switch (this.index) {
            case 0: {
                ChildView view = (ChildView) this.items.get(which);
                Logger.saveInt(view.status, "translatorStatus");
                // Stored statically before the holder runs, so the callback sees the new
                // selection.
                ClickDispatcher2.selectedView = view;
                this.holder.游戏发生在一个被称作提瓦特的幻想世界();
                return;
            }
            default: {
                String language = (String) this.items.get(which);
                Logger.saveString("targetLanguage", language);
                // Saved to the "targetLanguage" key and the static field before notifying the
                // holder.
                ClickDispatcher2.targetLanguage = language;
                this.holder.游戏发生在一个被称作提瓦特的幻想世界();
                return;
            }
        }
    }

}
