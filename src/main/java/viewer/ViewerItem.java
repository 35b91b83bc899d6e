package viewer;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

/** An item of a viewer session: the dialog it shows and the messages loaded for it. */
public class ViewerItem {
    public final ViewerSession session;
    public long dialogId;
    public final ArrayList<TLRPC.Message> messages = new ArrayList<>();

    public ViewerItem(ViewerSession session) {
        this.session = session;
    }
}
