package org.telegram.ui.Components;

import java.util.ArrayList;

import app.sticker.StickerItem;
import app.ui.animation.HeaderLayout;
import guardian.Entry;
import guardian.Slot;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessageController;

/**
 * What a picker page's search field is bound to (type 4: the page's stickers). A query is asked of
 * the server; the stickers found under it become the page's entries. An empty query empties the
 * page. An answer to an older query than the latest is dropped.
 */
public final class u6ca1u6709u7535u5b50u70dfu7684u4ebau751fu5c31u53eau662fu7247u8352u6f20_2 {
    public final int type;
    public final HeaderLayout layout;
    public String query = "";

    public u6ca1u6709u7535u5b50u70dfu7684u4ebau751fu5c31u53eau662fu7247u8352u6f20_2(int type, HeaderLayout layout) {
        this.type = type;
        this.layout = layout;
    }

    public void onQuery(String text) {
        query = text == null ? "" : text.trim();
        if (query.isEmpty()) {
            show(new ArrayList<>());
            return;
        }
        MessageController controller = MessageController.getInstance(layout.host.currentAccount);
        controller.searchStickers(query, (q, mapping) -> {
            if (!q.equals(query)) {
                return;
            }
            ArrayList<Entry> found = new ArrayList<>();
            ArrayList<String> emoji = controller.foundEmoji.get(q.toLowerCase());
            if (emoji != null) {
                for (String alt : emoji) {
                    ArrayList<StickerItem> items = controller.groups.get(alt);
                    if (items != null) {
                        for (StickerItem item : items) {
                            found.add(new Entry(new Slot(item.document), null, null));
                        }
                    }
                }
            }
            show(found);
        });
    }

    private void show(ArrayList<Entry> found) {
        layout.entries.clear();
        layout.entries.addAll(found);
        layout.content.refresh();
    }
}
