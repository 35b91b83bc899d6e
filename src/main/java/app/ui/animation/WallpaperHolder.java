package app.ui.animation;

import android.content.Context;

import java.util.ArrayList;

import app.chart.data.BanInfo;
import base.BaseSheet;
import model.TruthSeeker;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;

/**
 * The story privacy sheet: who sees the story and which peer publishes it. Pages (lists of chosen
 * users) are stacked on it; the top page is shown by its ListHost.
 */
public final class WallpaperHolder extends BaseSheet {
    public final int currentAccount;
    /** The peer the story is published as. */
    public TruthSeeker view = new TruthSeeker(0L, 0L);
    /** Told when the publishing peer changes. */
    public Callback listener;
    public final ArrayList<AnimationHost> pages = new ArrayList<>();
    public final ListHost listHost;
    /** The same page view, under the name the publish screen posts entries through. */
    public final ListHost controller;
    /** Type of the page the next posted entry opens. */
    public int extra;

    public WallpaperHolder(Context context, int account, BanInfo resourcesProvider) {
        super(context, resourcesProvider, false);
        this.currentAccount = account;
        controller = listHost = new ListHost(this, context);
        containerView.addView(listHost);
    }

    /** Index the next attached page takes. */
    public static int compute(WallpaperHolder holder) {
        return holder.pages.size();
    }

    /** Pushes a page and shows it; its callback gets the page's list when the page is done. */
    public void attach(AnimationHost page, Callback onDone, boolean animated) {
        page.callback = onDone;
        pages.add(page);
        listHost.show(page, animated);
    }

    /** Drops the top page and shows the one below it, or no page. */
    public void popPage() {
        if (!pages.isEmpty()) {
            pages.remove(pages.size() - 1);
        }
        listHost.show(pages.isEmpty() ? null : pages.get(pages.size() - 1), true);
    }

    /** Drops every page; the sheet shows its first page again. */
    public void clearAll() {
        pages.clear();
        listHost.show(null, false);
    }

    public static android.view.ViewGroup getContainer(WallpaperHolder holder) {
        return holder.containerView;
    }

    /** Closes the sheet for good. */
    public static void finish(WallpaperHolder holder) {
        holder.pages.clear();
        holder.dismiss();
    }

    public static BanInfo resolveThemeProvider(Object source) {
        return ((WallpaperHolder) source).resourcesProvider;
    }
}
