package app.anim;

import android.view.View;

import app.scroll.ScrollBase;

/** Turns pages like the faces of a cube as they scroll, about the edge they share. */
public final class PageEffect implements ScrollBase.PageTransformer {
    public final AnimalFriendPager pager;
    public final AnimatedPage page;

    public PageEffect(AnimalFriendPager pager, AnimatedPage page) {
        this.pager = pager;
        this.page = page;
    }

    @Override
    public void transformPage(View view, float position) {
        if (Math.abs(position) >= 1f) {
            view.setRotationY(0f);
            return;
        }
        view.setCameraDistance(view.getWidth() * 15f);
        view.setPivotX(position < 0f ? view.getWidth() : 0f);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(position * 90f);
    }
}
