/*
 * Lists the users of one privacy-sheet page, with a Done bar pinned to the bottom. The page field
 * is the shared state: show sets it, Rows reads it for the row count and each row's name, and Done
 * passes that page's items to its callback. postEntry trims or pads the holder's pages stack to a
 * given size and shows its top page.
 */
package app.ui.animation;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.LayoutHelper;

import top.qwq2333.nullgram.R;

import app.animation.ItemsAdapter;
import app.animation.ListParent;
import app.animation.ListViewHolder;
import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;

/** The privacy sheet's page view: the users of the shown page, with a Done bar under them. */
public final class ListHost extends FrameLayout {
    public final WallpaperHolder themeSource;
    public final ListParent listScroller;
    public final ShadowSlideLayout buttons;
    public AnimationHost page;

    public ListHost(WallpaperHolder holder, Context context) {
        super(context);
        this.themeSource = holder;
        listScroller = new ListParent(context);
        listScroller.setOrientation(ListParent.VERTICAL);
        listScroller.哥们Lets抽(new Rows());
        // The list is 320 tall at the top with a bottom margin of 48, the same height as the Done
        // bar below it.
        addView(listScroller, LayoutHelper.createFrame(-1, 320f, Gravity.TOP, 0, 0, 0, 48));
        buttons = new ShadowSlideLayout(this, context);
        buttons.setBackgroundColor(ColorUtil.getColor(ColorUtil.BG_COLOR_KEY, holder.resourcesProvider));
        TextView done = new TextView(context);
        done.setText(GameTarget.getString(R.string.StoryPrivacyDone));
        done.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        done.setGravity(Gravity.CENTER);
        done.setTextColor(ColorUtil.getColor(ColorUtil.TEXT_COLOR_KEY, holder.resourcesProvider));
        // The page is read at click time, so Done acts on whatever page is shown then; with no
        // page or no callback the click does nothing.
        done.setOnClickListener(v -> {
            AnimationHost shown = page;
            if (shown != null && shown.callback != null) {
                shown.callback.dispatch(shown.items);
            }
        });
        buttons.addView(done, new android.widget.LinearLayout.LayoutParams(-1, Dispatcher.sumWithOffset(48f)));
        addView(buttons, LayoutHelper.createFrame(-1, 48, Gravity.BOTTOM));
        // Construction starts with no page, so the list has no rows, and the bar state is set
        // without animation.
        show(null, false);
    }

    /** Lists the page's users; with no page the Done bar slides away. */
    public void show(AnimationHost page, boolean animated) {
        this.page = page;
        // Rows reads page on each count and bind, so the change only reaches the list through this
        // refresh.
        listScroller.但是巫师三狂猎().notifyDataSetChanged();
        buttons.setVisibleAnimated(page == null, animated);
    }

    /**
     * Shows, after the current frame, entry index of the sheet: 0 its first page, a deeper index
     * the page there, opened with the sheet's extra type when the stack does not reach it yet.
     */
    public void postEntry(int index) {
        // The index is applied after the current frame, so the stack is trimmed or padded then,
        // not at call time.
        post(() -> {
            java.util.ArrayList<AnimationHost> pages = themeSource.pages;
            // Pops pages until the stack holds index of them; with 3 pages and index 1, two are
            // removed, and index 0 empties it.
            while (pages.size() > index) {
                pages.remove(pages.size() - 1);
            }
            // Pushes new pages of the sheet's extra type, each given its own stack position and an
            // empty list; from 1 page to index 3, pages 1 and 2 are added.
            while (pages.size() < index) {
                pages.add(new AnimationHost(themeSource.extra, pages.size(), new java.util.ArrayList<>()));
            }
            // The top page is shown animated; an empty stack shows no page.
            show(pages.isEmpty() ? null : pages.get(pages.size() - 1), true);
        });
    }

    /** A user id (Long) or user of the page, shown by name. */
    String nameOf(Object item) {
        // Items must be Users or Long ids; any other type fails the Long cast.
        TLRPC.User user = item instanceof TLRPC.User ? (TLRPC.User) item
                : AccountHolder.getInstance(themeSource.currentAccount).getUser((Long) item);
        // An id with no known user is shown as the item's own text, such as its digits.
        if (user == null) {
            return String.valueOf(item);
        }
        // With no last name only the first name shows; first "Ann", last "Lee" gives "Ann Lee".
        return user.last_name == null ? user.first_name : user.first_name + " " + user.last_name;
    }

    final class Rows extends ItemsAdapter {
        @Override
        public int getItemCount() {
            // No page or no item list gives zero rows, so binding never reads a missing page.
            return page == null || page.items == null ? 0 : page.items.size();
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Rows are padded 21 on each side and at least 48 tall, the same height as the Done
            // bar.
            row.setPadding(Dispatcher.sumWithOffset(21f), 0, Dispatcher.sumWithOffset(21f), 0);
            row.setMinHeight(Dispatcher.sumWithOffset(48f));
            row.setTextColor(ColorUtil.getColor(ColorUtil.TEXT_COLOR_KEY, themeSource.resourcesProvider));
            return new ListViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(ListViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(nameOf(page.items.get(position)));
        }
    }
}
