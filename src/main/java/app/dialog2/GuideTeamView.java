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

    /**
     * Shows the team's members (String[]{title, text} each, or any object by its text) from row
     * position on, drops rows left past them, and writes the row count into counter.
     */
    public static void setTeam(GuideTeamView view, java.util.ArrayList members, int position, org.telegram.ui.Cells.BoundPropertyWriter counter) {
        int at = Math.max(0, Math.min(position, view.getChildCount()));
        for (int i = 0; i < members.size(); i++) {
            Object member = members.get(i);
            String[] texts = member instanceof String[] ? (String[]) member : new String[]{String.valueOf(member), null};
            runPrimary(at + i, texts[0], texts.length > 1 ? texts[1] : null, view);
        }
        while (view.getChildCount() > at + members.size()) {
            view.removeViewAt(view.getChildCount() - 1);
        }
        if (counter != null) {
            counter.setValue(view.getChildCount());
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

    /** Told which member was tapped; null: taps do nothing. */
    public Payload delegate;
}
