package app.anim;

import app.panel.GuideElement;

/**
 * An item view of a screen: clicking one of its item children calls {@link #onItemClick} with the
 * child's id. It also holds a time value and tells its owner when it changes.
 */
public class GameHost extends android.widget.FrameLayout {
    /** The screen the items belong to. */
    public final org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 screen;

    public GameHost(android.content.Context context, org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 screen, int type, int columns) {
        super(context);
        this.screen = screen;
    }

    @Override
    public void onViewAdded(android.view.View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> onItemClick(v.getId(), v));
    }

    /** One of the items was clicked; the kinds of host act on it. */
    public void onItemClick(long id, android.view.View view) {
    }

    public long value;
    public Runnable onChange;
    /** Scrolls seen by any host's list since start (read by list listeners). */
    public static int mode;
    /** The hint shown over the host's list, put away when the list moves. */
    public GuideElement item;

    public static GuideElement findItem(GameHost host) {
        return host.item;
    }

    /** Tells the owner to redraw. */
    @Override
    public void invalidate() {
        super.invalidate();
        if (onChange != null) {
            onChange.run();
        }
    }

    /** Restarts the time at 0. */
    public void reset() {
        mode++;
        length(this, 0);
    }

    /** Gives the host a new owner to tell of changes; null lets it go. */
    public static void handle(GameHost host, Runnable onChange) {
        host.onChange = onChange;
    }

    public static void length(GameHost host, long value) {
        host.value = value;
        if (host.onChange != null) {
            host.onChange.run();
        }
    }

    /** Posts added to any host so far. */
    public static int flags;
    /** The posts picked in this host, in the order added. */
    public final java.util.ArrayList<Long> posts = new java.util.ArrayList<>();

    /** Adds the cell's post to the picked ones (once) and tells the owner. */
    public void addPost(game.AdventureGame cell, boolean animated) {
        if (posts.contains(cell.postId)) {
            return;
        }
        flags++;
        posts.add(cell.postId);
        cell.setSelected(true);
        if (!animated) {
            cell.jumpDrawablesToCurrentState();
        }
        if (onChange != null) {
            onChange.run();
        }
    }
}
