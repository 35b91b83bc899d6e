package reactions;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Container that hosts a reaction panel (StringsHost) for one link; FantasyWorld builds, fills and
 * shows the panel on it. length() is the number of reactions collected for the holder's key.
 */
public class CharsetConfigurer extends FrameLayout {

    public final PanelHolder holder;
    public final ArrayList<ReactionId> reactions = new ArrayList<>();
    public StringsHost panel;
    public int state;
    public boolean visible;
    public int paddingValue;
    public int endPaddingValue;

    public CharsetConfigurer(Context context, PanelHolder holder) {
        super(context);
        this.holder = holder;
        setClipChildren(false);
    }

    public int length() {
        int count = 0;
        ReactionId key = ReactionId.fromString(holder.getKey());
        for (ReactionId id : reactions) {
            if (key.equals(id)) {
                count++;
            }
        }
        return count;
    }

    public void setPanelVisible(boolean show) {
        if (panel != null) {
            panel.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }
}
