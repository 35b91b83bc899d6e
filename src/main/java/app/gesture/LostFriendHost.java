package app.gesture;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** An options dialog's list; flag is whether it is still shown (cleared once an option ran). */
public class LostFriendHost extends LinearLayout {
    public final ArrayList<FriendEntry> entries = new ArrayList<>();
    public boolean flag = true;

    public LostFriendHost(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setFlag(boolean shown) {
        flag = shown;
        setVisibility(shown ? VISIBLE : GONE);
    }
}
