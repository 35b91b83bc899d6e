package androidx.fragment.app;

import app.anim.AnimalFriend;
import app.scroll.ScrollBase;

/** Small listener whose job is chosen by id: 20 follows a story pager's pages, 22 redraws a sticky section list moved to a row, 2 drops an event store's too-old events under its lock. */
public final class u9010u6b65u53d1u6398Vu7684u771fu76f8_2 implements ScrollBase.PageListener, storage.SqliteEventStore.CriticalSection {
    public final int id;
    public final Object target;

    public u9010u6b65u53d1u6398Vu7684u771fu76f8_2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onPageScrolled(int position, float offset) {
        if (id == 20) {
            ((AnimalFriend) target).offset = position + offset;
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (id == 22) {
            ((android.view.View) target).invalidate();
        }
        if (id == 20) {
            AnimalFriend pager = (AnimalFriend) target;
            pager.selectedPos = position;
            // the new current page gets activated on the next layout
            pager.focusIndex = position;
            pager.requestLayout();
        }
    }

    @Override
    public Object execute() {
        if (id == 2) {
            return ((storage.StoreGuard) target).dropExpired();
        }
        return null;
    }
}
