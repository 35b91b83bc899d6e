package app.ui.animation;

import android.content.Context;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/**
 * The search header of a picker page: one single-line field on the page's background. Touching
 * the field brings the keyboard, leaving it takes the keyboard away.
 */
public class HeaderView extends FrameLayout {
    public final FocusAwareEditText view;
    /** Which page the header searches (0 stickers, 1 emoji). */
    public int mode;
    public final InputRow itemView;
    /** The query waiting to be searched; the search runs when it is set. */
    public PendingHolder pending;
    /** Gets every query typed. */
    public org.telegram.ui.Components.u6ca1u6709u7535u5b50u70dfu7684u4ebau751fu5c31u53eau662fu7247u8352u6f20_2 binder;

    public HeaderView(Context context, BanInfo resourcesProvider) {
        super(context);
        setBackgroundColor(ColorUtil.getColor(ColorUtil.DEFAULT_COLOR, resourcesProvider));
        view = new FocusAwareEditText(this, context);
        view.setSingleLine(true);
        view.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        view.setTextColor(ColorUtil.getColor(ColorUtil.TEXT_COLOR_KEY, resourcesProvider));
        view.setHintTextColor(ColorUtil.getColor(ColorUtil.textColor, resourcesProvider));
        addView(view, LayoutHelper.createFrame(-1, 40.0f, Gravity.TOP, 16.0f, 8.0f, 16.0f, 8.0f));
        itemView = new InputRow(view);
        // A pending null searches the field's text again.
        pending = new PendingHolder(() -> {
            if (binder != null) {
                binder.onQuery(this.pending.pending != null ? this.pending.pending.toString() : view.getText().toString());
            }
        });
        view.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                pending.setPending(s.toString());
            }
        });
    }

    /** Collapsed, the header hides its field and takes the keyboard from it; expanded, shows it again. */
    public void setExpanded(boolean expanded) {
        if (!expanded) {
            itemView.title.run();
        }
        view.setVisibility(expanded ? VISIBLE : GONE);
    }
}
