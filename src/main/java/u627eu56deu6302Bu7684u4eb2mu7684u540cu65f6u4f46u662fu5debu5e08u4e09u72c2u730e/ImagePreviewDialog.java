package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.app.Activity;
import android.graphics.Bitmap;

import org.telegram.ui.Components.PreviewDelegate;
import org.telegram.ui.Components.PreviewHost;

import api.Companion;
import api.PreviewDialogBase;
import api.PreviewProvider;
import app.ui.animation.Controller;

/**
 * Preview dialog that reports the position of the bound item to its host, which is
 * either a {@link PopupController} or a {@link Controller}.
 */
public final class ImagePreviewDialog extends PreviewDialogBase {

    /**
     * Selects the host type: 0 means the host is a {@link PopupController},
     * any other value means it is a {@link Controller}.
     */
    public final int pageIndex;
    /**
     * The host that receives the position and the bound item.
     */
    public final PreviewHost listView;
    /**
     * Optional bitmap; when null, positions above 1 are shifted down by one.
     */
    public final Bitmap avatar;

    public ImagePreviewDialog(
            PreviewHost galleryListView,
            Activity host,
            PreviewProvider provider,
            Bitmap thumb,
            Bitmap source,
            PreviewDelegate mapping,
            Bitmap avatarBitmap,
            int currentPageIndex
    ) {
        super(host, provider, thumb, source, mapping);
        pageIndex = currentPageIndex;
        listView = galleryListView;
        avatar = avatarBitmap;
    }

    @Override
    public final void onBindPreview(Companion item) {
        int pageIndex = this.pageIndex;
        Bitmap avatar = this.avatar;
        PreviewHost galleryListView = this.listView;

        // The case must match the real host type, because each branch casts listView; a mismatch
        // throws ClassCastException.
        switch (pageIndex) {
            case 0: {
                // 1-based position of the item in the list.
                int index = Companion.items.indexOf(item) + 1;
                // Without an avatar, positions above 1 shift down by one. For example, list index
                // 2 gives 3, which becomes 2. An item not in the list gives 0 and is left as is.
                index = index > 1 && avatar == null ? (index - 1) : index;
                PopupController controller = (PopupController) galleryListView;
                PopupController.getPositionView(controller).setPosition(index);
                controller.selectItem(item);
                break;
            }
            default: {
                // This uses the same position rule as case 0; keep the two branches in step when
                // changing either.
                int index = Companion.items.indexOf(item) + 1;
                index = index > 1 && avatar == null ? (index - 1) : index;
                Controller controller = (Controller) galleryListView;
                controller.positionView.setPosition(index);
                controller.selectItem(item);
                break;
            }
        }
    }
}
