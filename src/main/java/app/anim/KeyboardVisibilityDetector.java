/*
 * Pages a gallery's items in a pager, building one DataSet view per position from the gallery's
 * shared state. instantiateItem adds each page to both the container and gallery.views, and
 * destroyItem removes it from both, so the two stay paired. Each page object is the view itself,
 * which isViewFromObject checks by identity.
 */
package app.anim;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import listeners.ClickListener;
import pager.ActionItem;

public final class KeyboardVisibilityDetector extends ActionItem {

    public final GalleryData gallery;
    public final AnimatedPage page;
    public final Context context;

    public KeyboardVisibilityDetector(Context context, GalleryData gallery, AnimatedPage page) {
        super();
        this.gallery = gallery;
        this.page = page;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count follows gallery.items, the same list that instantiateItem indexes by
        // position.
        return gallery.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity is enough here because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, Object object) {
        container.removeView((View) object);
        gallery.views.remove(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DataSet view = new DataSet(this, page, context, gallery.dataSource, new ClickListener(2, this));
        view.setTag(position);
        view.offset = gallery.offset;
        // Top padding comes from sumWithOffset(16F); the left, right and bottom padding stay at 0.
        view.setPadding(0, whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.sumWithOffset(16F), 0, 0);
        CallbackHolder callbackHolder = gallery.items.get(position);
        view.lastId = gallery.lastId;
        view.callbackHolder = callbackHolder;
        view.updateDefaultData();
        view.setFlag(false);
        float headerPadding = gallery.headerPadding;
        HeaderHost headerHost = view.header;
        // The padding is reset and a layout requested only when the values differ. The float is
        // truncated, so 12.7 is applied as 12.
        if (headerPadding != headerHost.getPaddingTop()) {
            headerHost.setPadding(0, (int) headerPadding, 0, 0);
            headerHost.requestLayout();
        }
        // The view joins both the container and gallery.views here, matching the two removals in
        // destroyItem.
        container.addView(view);
        gallery.views.add(view);
        return view;
    }
}
