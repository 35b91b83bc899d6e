package app.guide;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The rows of a sliding guide panel; its rows answer taps only while it is enabled. */
public class GuideTeamView extends ArrayAdapter<CharSequence> {
    public boolean enabled = true;

    public GuideTeamView(Context context, List<CharSequence> rows) {
        super(context, android.R.layout.simple_list_item_1, rows);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return enabled && super.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return enabled && super.isEnabled(position);
    }
}
