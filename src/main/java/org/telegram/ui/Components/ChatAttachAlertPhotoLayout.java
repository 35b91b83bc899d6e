package org.telegram.ui.Components;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** The attach sheet's photo grid: the photos picked (in order) and the chat they are for. */
public class ChatAttachAlertPhotoLayout extends FrameLayout {
    public final ArrayList<Object> selectedPhotos = new ArrayList<>();
    public int selectedIndex = -1;
    public org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 parentFragment;
    public org.telegram.ui.I1 chat;
    public int columns = 3;

    public ChatAttachAlertPhotoLayout(Context context) {
        super(context);
    }

    /** The grid shows photos (one picked at index) for chat, opened from fragment, in the given number of columns. */
    public static void 导引恶魔之力(ChatAttachAlertPhotoLayout layout, int index, org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment, ArrayList photos, int columns, org.telegram.ui.I1 chat) {
        layout.selectedPhotos.clear();
        layout.selectedPhotos.addAll(photos);
        layout.selectedIndex = index < photos.size() ? index : -1;
        layout.parentFragment = fragment;
        layout.chat = chat;
        layout.columns = Math.max(1, columns);
        layout.requestLayout();
    }

    /**
     * A tap on a grid cell of the album: in pick mode its photo is added to or taken out of the
     * picked ones (the cell shows which); otherwise the photo at the position is the one opened.
     */
    public static void 在自由的对局中邂逅性格各异能力独特的同伴们(ChatAttachAlertPhotoLayout layout, boolean pickMode, data.PageStore album, android.view.View cell, int position) {
        if (position < 0 || position >= album.photos.size()) {
            return;
        }
        Object photo = album.photos.get(position);
        if (pickMode) {
            if (!layout.selectedPhotos.remove(photo)) {
                layout.selectedPhotos.add(photo);
            }
            cell.setSelected(layout.selectedPhotos.contains(photo));
        } else {
            layout.selectedIndex = position;
        }
    }
}
