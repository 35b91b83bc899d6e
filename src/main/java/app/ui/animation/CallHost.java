package app.ui.animation;

import android.content.Context;
import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.animation.ItemsAdapter;
import app.animation.ListViewHolder;
import app.sticker.StickerItem;
import app.sticker.StickerSet;

/** State of the sticker picker's search: the result rows and the list they scroll in. */
public final class CallHost {

    /** Pick sheets made so far. */
    public static int noodle;
    /** The rows of a pick sheet's list, and the sheet that a pick goes to. */
    public final RedDesertGame selected = new RedDesertGame();
    public final KeyboardSheet board;

    public CallHost(KeyboardSheet board) {
        this.board = board;
        noodle++;
    }

    /** A step run once a recorder animation has ended. */
    public interface DispatchRunnable extends Runnable {
    }

    /** Where search results are shown: the list scrolled back to its top, and its tab strip. */
    public static final class ScrollTarget {
        /** 0 while the emoji tab is shown (results are sticker groups), else the sticker tab. */
        public int index;
        public StickySectionView tag;
        public View animator;
        public SectionTabs sections = new SectionTabs();
    }

    /** The tab strip over the list; moves between tabs animated unless switched off. */
    public static final class SectionTabs {
        public boolean animated = true;

        public void setAnimated(boolean animated) {
            this.animated = animated;
        }
    }

    /**
     * Search results: row 0 is the search bar's place, then found groups or stickers, then each
     * matching set as a header row followed by its stickers.
     */
    public static final class StickyCache extends ItemsAdapter {
        public final Context context;
        public String query;
        public String lastQuery;
        public int count;
        public int misses;
        public boolean empty;
        public final ArrayList<Object> rows = new ArrayList<>();
        public final ArrayList<Long> ids = new ArrayList<>();
        /** Header row position to index in results. */
        public final SparseIntArray positions = new SparseIntArray();
        public final ArrayList<StickerSet> results = new ArrayList<>();
        public final ArrayList<StickerSet> sets = new ArrayList<>();
        public final HashSet<Long> unique = new HashSet<>();
        /** Emoji to the ids of the sticker groups filed under it. */
        public final HashMap<String, ArrayList<Long>> map = new HashMap<>();
        public final ScrollTarget flagged;

        public StickyCache(Context context, ScrollTarget flagged) {
            this.context = context;
            this.flagged = flagged;
        }

        /** Shows the rows built for the current query. */
        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return 0;
            if (positions.indexOfKey(position) >= 0) return 1;
            return position < rows.size() && rows.get(position) instanceof StickerItem ? 2 : 3;
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ListViewHolder(new TextView(context)) { };
        }

        @Override
        public void onBindViewHolder(ListViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            int set = positions.get(position, -1);
            if (set >= 0) {
                view.setText(results.get(set).info.name);
            } else if (position < rows.size() && rows.get(position) instanceof StickerItem) {
                view.setText(((StickerItem) rows.get(position)).emoji);
            } else {
                view.setText(null);
            }
        }
    }

    /** A dimming layer whose darkness follows fadeProgress; reset clears it. */
    public static class FadeView extends View {
        private final Paint paint = new Paint();
        public float fadeProgress;

        public FadeView(Context context) {
            super(context);
            paint.setColor(0xff000000);
        }

        public void reset() {
            fadeProgress = 0f;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setAlpha((int) (0x80 * fadeProgress));
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }

    /** Shows and hides a panel; a hidden panel is gone and reset. */
    public static class Controller {
        public final FadeView panelView;

        public Controller(Context context) {
            panelView = new FadeView(context);
        }
    }

    /** A text field in a frame; its input helper is the edit text that takes the typing. */
    public static class InputField extends FrameLayout {
        private final EditText editText;

        public InputField(Context context) {
            super(context);
            editText = new EditText(context);
            addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        public EditText getInputHelper() {
            return editText;
        }
    }

    /** A caption panel with its field, apply button and mention list; it takes focus while shown. */
    public static class Dialog extends FrameLayout {
        public final InputField editText;
        public final View applyButton;
        public View mentionContainer;

        public Dialog(Context context) {
            super(context);
            editText = new InputField(context);
            applyButton = new View(context);
            addView(editText);
            addView(applyButton);
        }

        public void onVisibilityChanged(boolean visible) {
            EditText field = editText.getInputHelper();
            if (visible) {
                field.requestFocus();
            } else {
                field.clearFocus();
            }
        }
    }

    /** A layout that slides in and out; animator is its running slide. */
    public static class ShadowSlideLayout extends FrameLayout {
        public Animator animator;

        public ShadowSlideLayout(Context context) {
            super(context);
        }
    }
}
