package chatlinksource;

import android.view.View;
import android.view.ViewGroup;

import org.telegram.ui.ActionBar.ActionBarPopupWindow;

/** The options menu of a chat link: a popup that fades out when dismissed. */
public class OptionsPopup extends ActionBarPopupWindow {

    public OptionsPopup(View content) {
        super(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        dismiss(true);
    }
}
