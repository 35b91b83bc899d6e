package app.dialog2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A column of guide rows, each a bold title over a line of text. Work for a row is posted as a
 * {@link ChatSession}: set the row's texts, insert a row, or take a row out if it is unchanged.
 */
public class GuideTeamView extends LinearLayout {
    public GuideTeamView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Shows the texts in the row at position; a position past the end adds the row at the end. */
    public static void runPrimary(int position, String title, String text, GuideTeamView view) {
        if (position >= 0 && position < view.getChildCount()) {
            bind((TextView) view.getChildAt(position), title, text);
        } else {
            runSecondary(view.getChildCount(), title, text, view);
        }
    }

    /** Inserts a row with the texts at position, kept within the column. */
    public static void runSecondary(int position, String title, String text, GuideTeamView view) {
        TextView row = new TextView(view.getContext());
        row.setPadding(Dispatcher.dp(16), Dispatcher.dp(8), Dispatcher.dp(16), Dispatcher.dp(8));
        bind(row, title, text);
        view.addView(row, Math.max(0, Math.min(position, view.getChildCount())));
    }

    /** Takes the row at position out, but only while it still shows these texts. */
    public static void runFallback(int position, String title, String text, GuideTeamView view) {
        if (position < 0 || position >= view.getChildCount()) {
            return;
        }
        Object shown = view.getChildAt(position).getTag();
        if (shown instanceof String[] && java.util.Arrays.equals((String[]) shown, new String[]{title, text})) {
            view.removeViewAt(position);
        }
    }

    private static void bind(TextView row, String title, String text) {
        row.setTag(new String[]{title, text});
        SpannableStringBuilder builder = new SpannableStringBuilder(title == null ? "" : title);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (text != null && !text.isEmpty()) {
            builder.append('\n').append(text);
        }
        row.setText(builder);
    }
}
