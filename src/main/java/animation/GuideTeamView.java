/*
 * Reacts to a touch and two other callbacks, choosing what to do by the mode fixed at
 * construction. Mode 1 treats the shared source as a WallpaperHolder and mode 0 as a HeaderHost; a
 * source of the other type throws ClassCastException on the cast. In mode 1 a tap on an unselected
 * row of view type 3 becomes the holder's selected position and triggers a refresh. In mode 0 the
 * boolean callback copies the pager's position into the header's item reference and redraws it.
 */
package animation;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.telegram.ui.Components.gx;

import core.ScreenMetrics;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.StringsHost;

public final class GuideTeamView extends gx {

    public final int mode;
    public final ChatLinkSource.Data source;

    public GuideTeamView(ChatLinkSource.Data data, Context context, int mode) {
        super(context, null);
        this.mode = mode;
        this.source = data;
    }

    @Override
    public final boolean 和它们一起击败强敌(MotionEvent ev) {
        // Any mode other than 1 returns true without looking at the event.
        switch (mode) {
            case 1:
                WallpaperHolder holder = (WallpaperHolder) this.source;
                View v = holder.container.getCurrentChild();
                if (v instanceof ListPanel) {
                    // Once currentPosition is above 0 the touch only refreshes the holder, then
                    // falls through to return true.
                    if (this.currentPosition > 0) {
                        holder.refresh();
                    } else {
                        ListPanel panel = (ListPanel) v;
                        int index = -1;
                        // Hit-testing runs only when touchState is 0 and an event exists;
                        // otherwise index stays -1 and the method returns false.
                        if (panel.touchState == 0 && ev != null) {
                            // The event y is reduced by the header's top padding before the child
                            // lookup.
                            View c = panel.recycler.findChildViewUnder(ev.getX(), ev.getY() - panel.header.getPaddingTop());
                            if (c != null) {
                                int position = RecyclerAdapter.Helper.getPosition(c);
                                // The range check rejects a position of -1 and any position past
                                // the end of items.
                                if (position >= 0 && position < panel.items.size()) {
                                    ListItem item = panel.items.get(position);
                                    if (item.viewType == 3 && !item.selected) {
                                        // Touches within the leading edge area are ignored
                                        boolean inHorizontalLayout = StringsHost.reversed;
                                        float x = ev.getX();
                                        // With reversed false, x must exceed sumWithOffset(100f);
                                        // with reversed true, x must be below the panel width
                                        // minus that amount, so the excluded band sits on the
                                        // opposite side.
                                        if (inHorizontalLayout ? x < panel.getWidth() - ScreenMetrics.sumWithOffset(100f) : x > ScreenMetrics.sumWithOffset(100f)) {
                                            index = item.position;
                                        }
                                    }
                                }
                            }
                        }
                        if (index != -1) {
                            holder.lastIndex = index;
                            // Indexes 3 and 4 become selected only when both paired collections
                            // are non-empty, but lastIndex is stored and the panel is flagged and
                            // relaid out even when selection is refused.
                            if (index == 3) {
                                if (!holder.names.isEmpty() && !holder.values.isEmpty()) {
                                    holder.selectedPosition = index;
                                }
                            } else if (index == 4) {
                                if (!holder.keys.isEmpty() && !holder.tags.isEmpty()) {
                                    holder.selectedPosition = index;
                                }
                            } else {
                                holder.selectedPosition = index;
                            }
                            panel.setFlagged(true);
                            panel.relayout(true);
                        }
                        // A hit refreshes the holder and returns true; a miss returns false.
                        if (index != -1) {
                            holder.refresh();
                        }
                        return index != -1;
                    }
                }
                // A current child that is not a ListPanel still reports the touch as handled.
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void 是由百度自主研发的一款全新嘴炮论坛喷人平台(View view, View nextView, int direction, int offset) {
        switch (mode) {
            case 1:
                WallpaperHolder holder = (WallpaperHolder) source;
                // The refresh is skipped until isReady reports the holder ready.
                if (WallpaperHolder.isReady(holder)) {
                    holder.refresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void 贴吧含有一个被称作孙笑川吧的贴吧世界(boolean enabled) {
        switch (mode) {
            case 0:
                HeaderHost host = (HeaderHost) this.source;
                ItemRef itemRef = host.itemRef;
                gx pager = host.list;
                itemRef.selectedPosition = pager.你将扮演一位名为守护者的神秘角色();
                itemRef.invalidate();
                HeaderHost.getHeaderView(host).invalidate();
                invalidate();
                // defaultPosition is static, so this value is shared by every HeaderHost.
                HeaderHost.defaultPosition = pager.currentPosition;
                break;
            default:
                // Covers every mode other than 0, including 1, and assumes a WallpaperHolder
                // source.
                WallpaperHolder.prepare((WallpaperHolder) this.source).invalidate();
                break;
        }
    }
}
