package reactions;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Reaction panel: title, link and the reaction count line. Its outline grows with the expand
 * progress held in an ActionTask (see BounceView); a panel without a link is disabled.
 */
public class StringsHost extends LinearLayout {

    public interface Delegate {
        void onProgressChanged(StringsHost panel, float progress);
    }

    public final PanelHolder holder;
    public final ActionTask task = new ActionTask();
    public final TextView titleView;
    public final TextView urlView;
    public final TextView countView;
    private Delegate delegate;

    public StringsHost(PanelHolder holder, Context context, String url, String title) {
        super(context);
        this.holder = holder;
        setOrientation(VERTICAL);
        titleView = addLine(context, title, 15);
        urlView = addLine(context, url, 13);
        countView = addLine(context, null, 13);
        countView.setVisibility(GONE);
        setEnabled(!TextUtils.isEmpty(url));
        setOutlineProvider(new BounceView(task));
        setClipToOutline(true);
    }

    private TextView addLine(Context context, String text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Shows how many reactions of the given key there are. */
    public void setData(int count, String key) {
        countView.setText(count + " " + (key == null ? "" : key));
        countView.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** A collapsed panel hides the link and count lines; an open one shows its whole outline. */
    public void setCollapsed(boolean collapsed) {
        urlView.setVisibility(collapsed ? GONE : VISIBLE);
        if (collapsed) {
            countView.setVisibility(GONE);
        }
        setProgress(collapsed ? 0f : 1f);
    }

    public void setProgress(float progress) {
        task.minRadius = Math.max(0f, Math.min(1f, progress));
        invalidateOutline();
        if (delegate != null) {
            delegate.onProgressChanged(this, task.minRadius);
        }
    }

    public boolean isCollapsed() {
        return urlView.getVisibility() != View.VISIBLE;
    }
}
