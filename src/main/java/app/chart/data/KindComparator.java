/*
 * Orders many unrelated element types with one Comparator, picking the ordering by the int kind
 * fixed at construction. Each call to compare switches on kind, casts both arguments to the type
 * that branch expects, and returns a negative, zero or positive int. That result comes from
 * fields, static helpers or a computed sum. A kind value and the elements it sorts must match,
 * since a mismatch fails with a ClassCastException at the cast. No state is held beyond kind, so
 * one instance can serve any number of sorts of the same kind.
 */
package app.chart.data;

import android.util.Pair;
import android.util.Property;
import android.view.View;

import java.util.Comparator;
import java.util.regex.Pattern;

import org.telegram.ui.Cells.OrderedCell;
import org.telegram.ui.Cells.RankedCell;
import org.telegram.ui.Cells.RankedCellList;
import org.telegram.ui.Components.SortableItem;
import org.telegram.ui.Components.ItemOrder;
import org.telegram.ui.Components.UserCellProperty;
import org.telegram.ui.Components.Counter;
import org.telegram.ui.Components.DatedEntry;
import org.telegram.ui.Components.LevelHolder;
import org.telegram.ui.Components.SortKey;
import org.telegram.ui.Components.DemonHelper;
import org.telegram.ui.Components.Quality;
import org.telegram.ui.Components.KingHelper;
import org.telegram.ui.Components.Companion;
import org.telegram.ui.Components.SortKeys;
import org.telegram.ui.UrlHolder;
import org.telegram.ui.SizedItem;
import org.telegram.ui.SizeHolder;
import org.telegram.ui.LayoutHolder;
import org.telegram.ui.Guardian;
import org.telegram.ui.TaskTarget;
import org.telegram.ui.Track;

import app.economy.Bid;
import app.economy.Offer;
import app.guide.LightGuideView;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;
import app.holder.ScoredItem;
import app.holder.TypeIndex;
import app.holder.UsageStats;
import app.items.GuideItem;
import app.media.SizeOption;
import app.ordering.OrderedItem;
import app.ordering.OrderingConfig;
import app.timeline.TimedEntry;
import app.weights.WeightConfig;
import app.weights.WeightedItem;

/** Comparator whose ordering is selected by {@link #kind}. */
public final class KindComparator implements Comparator {

    /**
     * Selects the branch of compare. It is set once in the constructor and never changed, so an
     * instance always applies the same ordering. Values 0 to 28, except 21, have their own branch;
     * every other value uses the default branch.
     */
    public final int kind;

    /**
     * No range check is made, so an unknown kind only shows up as the default ordering on the
     * first comparison.
     */
    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Starts at 0 so that branches which set it only on strict inequality return 0 for equal
        // keys.
        int result = 0;
        switch (this.kind) {
            // Entries for which ChartLabels.isHidden is true sort first, then selected before
            // unselected, with ties in each group broken by priority. A hidden entry against a
            // visible one returns -1.
            case 0: {
                ChartEntry chartEntry = (ChartEntry) obj;
                ChartEntry chartEntry2 = (ChartEntry) obj2;
                if (ChartLabels.isHidden(chartEntry)) {
                    return ChartLabels.isHidden(chartEntry2) ? 0 : -1;
                }
                if (ChartLabels.isHidden(chartEntry2)) {
                    return 1;
                }
                // The booleans become 0 or 1 so the selection states can be compared as ints.
                int selected = chartEntry.selected ? 1 : 0;
                int selected2 = chartEntry2.selected ? 1 : 0;
                if (selected == selected2) {
                    if (selected != 0) {
                        // selected entries: ascending priority
                        if (chartEntry.priority <= chartEntry2.priority) {
                            // For two selected entries with priorities 3 and 5 this returns -1,
                            // and equal priorities return result, still 0.
                            return chartEntry.priority < chartEntry2.priority ? -1 : result;
                        }
                    } else {
                        // unselected entries: descending priority
                        if (chartEntry.priority > chartEntry2.priority) {
                            return -1;
                        }
                        // Reached only when the first priority is not greater. Equal priorities
                        // give 0, while a smaller one falls through to the final return 1, so 2
                        // against 7 yields 1.
                        if (chartEntry.priority >= chartEntry2.priority) {
                            return result;
                        }
                    }
                } else if (selected > selected2) {
                    return -1;
                }
                // Shared exit for an unselected entry against a selected one, and for the cases
                // that fall out of both inner priority checks.
                return 1;
            }
            // Higher value first: the signs are flipped, so bids of 9 and 4 return -1.
            case 1: {
                Bid bid = (Bid) obj;
                Bid bid2 = (Bid) obj2;
                if (bid.value < bid2.value) {
                    result = 1;
                } else if (bid.value > bid2.value) {
                    result = -1;
                }
                return result;
            }
            case 2: {
                // The Integer arguments are keys passed to AccountHolder2.getInstance, and the
                // orderKey of each instance decides ascending order. Comparing with > and < rather
                // than subtracting keeps the long keys from being cut to int.
                long order = AccountHolder2.getInstance((Integer) obj).orderKey;
                long order2 = AccountHolder2.getInstance((Integer) obj2).orderKey;
                if (order > order2) {
                    result = 1;
                } else if (order < order2) {
                    result = -1;
                }
                return result;
            }
            // Larger kind field of the Offer first.
            case 3: {
                Offer offer = (Offer) obj;
                Offer offer2 = (Offer) obj2;
                if (offer.kind < offer2.kind) {
                    result = 1;
                } else if (offer.kind > offer2.kind) {
                    result = -1;
                }
                return result;
            }
            case 4: {
                Track track = (Track) obj;
                // The arguments are swapped in Long.compare, so the larger track size sorts first.
                return Long.compare(((Track) obj2).size, track.size);
            }
            case 5:
                // The ordering is decided wholly by TaskTarget.compareGuardians.
                return TaskTarget.compareGuardians((Guardian) obj, (Guardian) obj2);
            // Higher score first, and on equal scores lower position first. Scores 8 and 5 return
            // -1, and equal scores of 8 with positions 2 and 4 also return -1.
            case 6: {
                RankedCell cell = (RankedCell) obj;
                RankedCell cell2 = (RankedCell) obj2;
                int mode = RankedCellList.mode;
                if (RankedCell.getScore(cell) > RankedCell.getScore(cell2)) {
                    return -1;
                }
                if (RankedCell.getScore(cell) < RankedCell.getScore(cell2)) {
                    return 1;
                }
                if (RankedCell.getScore(cell) != RankedCell.getScore(cell2)) {
                    return result;
                }
                if (RankedCell.getPosition(cell) > RankedCell.getPosition(cell2)) {
                    return 1;
                }
                if (RankedCell.getPosition(cell) < RankedCell.getPosition(cell2)) {
                    return -1;
                }
                return result;
            }
            case 7: {
                NameUtil nameUtil = (NameUtil) obj;
                NameUtil nameUtil2 = (NameUtil) obj2;
                int mode = OrderedCell.mode;
                // Ascending by the priority of each element's entry, found by subtraction, so 3
                // and 7 give -4.
                return nameUtil.entry.priority - nameUtil2.entry.priority;
            }
            case 8: {
                Integer value = (Integer) obj;
                Integer value2 = (Integer) obj2;
                Pattern publicMsgUrlPattern = UrlHolder.publicMsgUrlPattern;
                // Descending integer order through the swapped compareTo, so 9 sorts before 2.
                return value2.compareTo(value);
            }
            case 9:
                // The ordering is decided wholly by KingHelper.compare.
                return KingHelper.compare((Companion) obj, (Companion) obj2);
            case 10: {
                Quality quality = (Quality) obj;
                Quality quality2 = (Quality) obj2;
                int mode = DemonHelper.mode;
                // Ascending size.
                return Long.compare(quality.size, quality2.size);
            }
            // Options nearer a square shape sort first. A 100 by 100 option scores 0 and a 100 by
            // 200 option scores 0.5, so the square one returns -1.
            case 11: {
                SizeOption option = (SizeOption) obj;
                SizeOption option2 = (SizeOption) obj2;
                int mode = LevelHolder.mode;
                // distance of the aspect ratio from a square
                float ratio = Math.abs(1.0F - (float) Math.min(option.width, option.height)
                        / Math.max(option.width, option.height));
                // The float cast before dividing keeps the fraction. With int division every
                // non-square option would give 0 and a score of 1.
                float ratio2 = Math.abs(1.0F - (float) Math.min(option2.width, option2.height)
                        / Math.max(option2.width, option2.height));
                if (ratio < ratio2) {
                    result = -1;
                } else if (ratio > ratio2) {
                    result = 1;
                }
                return result;
            }
            case 12: {
                Integer value = (Integer) obj;
                Integer value2 = (Integer) obj2;
                int mode = Counter.mode;
                // Descending by subtraction: 10 and 4 give -6, so 10 comes first.
                return value2 - value;
            }
            case 13: {
                SortableItem item = (SortableItem) obj;
                SortableItem item2 = (SortableItem) obj2;
                Property property = UserCellProperty.USER_CELL_PROPERTY;
                // Higher value from SortableItem.getPriority first.
                if (SortableItem.getPriority(item) > SortableItem.getPriority(item2)) {
                    result = -1;
                } else if (SortableItem.getPriority(item) < SortableItem.getPriority(item2)) {
                    result = 1;
                }
                return result;
            }
            case 14: {
                WeightedItem weighted = (WeightedItem) obj;
                WeightedItem weighted2 = (WeightedItem) obj2;
                int mode = WeightConfig.mode;
                // Ascending weight, scaled by 100 and truncated to int. Weights 0.505 and 0.5
                // differ by about 0.5 after scaling and compare as 0, so only gaps of at least
                // 0.01 change the order.
                return (int) (weighted.weight * 100.0F - weighted2.weight * 100.0F);
            }
            case 15: {
                GuideItem guideItem = (GuideItem) obj;
                GuideItem guideItem2 = (GuideItem) obj2;
                // Ascending by LightGuideView.getTime, with the difference cast to int.
                return (int) (LightGuideView.getTime(guideItem) - LightGuideView.getTime(guideItem2));
            }
            case 16: {
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // Ascending by the Float in each Pair's first; the second element is ignored.
                // Kinds 17 and 20 apply the same rule.
                if ((Float) pair.first > (Float) pair2.first) {
                    result = 1;
                } else if ((Float) pair2.first > (Float) pair.first) {
                    result = -1;
                }
                return result;
            }
            case 17: {
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                int mode = ItemOrder.mode;
                if ((Float) pair.first > (Float) pair2.first) {
                    result = 1;
                } else if ((Float) pair2.first > (Float) pair.first) {
                    result = -1;
                }
                return result;
            }
            // Newest date first: dates 200 and 100 return -1.
            case 18: {
                DatedEntry entry = (DatedEntry) obj;
                DatedEntry entry2 = (DatedEntry) obj2;
                int date = entry.date;
                int date2 = entry2.date;
                if (date < date2) {
                    result = 1;
                } else if (date > date2) {
                    result = -1;
                }
                return result;
            }
            case 19:
                // The ordering is decided wholly by SortKeys.compare.
                return SortKeys.compare((SortKey) obj, (SortKey) obj2);
            case 20: {
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                if ((Float) pair.first > (Float) pair2.first) {
                    result = 1;
                } else if ((Float) pair2.first > (Float) pair.first) {
                    result = -1;
                }
                return result;
            }
            // Each item's total adds the size slot for flag 4 if any of its types has bit 4 set,
            // and the slot for flag 8 if any has bit 8. One more is added when the item is pinned,
            // and smaller totals sort first. Types {4} with 500 in that slot and pinned give 501.
            // Types {12} with slots 200 and 300 give 500, so the first item returns 1.
            case 22: {
                UsageStats stats = (UsageStats) obj;
                UsageStats stats2 = (UsageStats) obj2;
                // The slot positions are looked up once and used for both items. Both sizes arrays
                // must therefore follow the same TypeIndex layout and be long enough for these
                // indices.
                int index4 = TypeIndex.indexOf(4);
                int index8 = TypeIndex.indexOf(8);
                boolean has4 = false;
                boolean has8 = false;
                for (int type : stats.types) {
                    if ((type & 4) != 0) {
                        has4 = true;
                    }
                    if ((type & 8) != 0) {
                        has8 = true;
                    }
                    // Scanning stops once both flags are found, since later types cannot change
                    // either flag.
                    if (has4 && has8) {
                        break;
                    }
                }
                boolean has4Second = false;
                boolean has8Second = false;
                for (int type : stats2.types) {
                    if ((type & 4) != 0) {
                        has4Second = true;
                    }
                    if ((type & 8) != 0) {
                        has8Second = true;
                    }
                    if (has4Second && has8Second) {
                        break;
                    }
                }
                long[] sizes = stats.sizes;
                // The pinned bonus of 1 places a pinned item after an unpinned one of equal size.
                long total = (has4 ? sizes[index4] : 0L) + (has8 ? sizes[index8] : 0L)
                        + (long) (stats.pinned ? 1 : 0);
                long[] sizes2 = stats2.sizes;
                long total2 = (has4Second ? sizes2[index4] : 0L) + (has8Second ? sizes2[index8] : 0L)
                        + (long) (stats2.pinned ? 1 : 0);
                if (total > total2) {
                    result = 1;
                } else if (total < total2) {
                    result = -1;
                }
                return result;
            }
            case 23: {
                Quality quality = (SizedItem) obj;
                Quality quality2 = (SizedItem) obj2;
                int mode = SizeHolder.mode;
                // Largest size first through the swapped Long.compare.
                return Long.compare(quality2.size, quality.size);
            }
            case 24: {
                ScoredItem scored = (ScoredItem) obj;
                ScoredItem scored2 = (ScoredItem) obj2;
                // Higher score first.
                if (scored.score > scored2.score) {
                    result = -1;
                } else if (scored.score < scored2.score) {
                    result = 1;
                }
                return result;
            }
            case 25:
                // Natural String order, which compares char values and so is case-sensitive.
                return ((String) obj).compareTo((String) obj2);
            case 26:
                // Same rule as kind 25.
                return ((String) obj).compareTo((String) obj2);
            case 27: {
                View view = (View) obj;
                View view2 = (View) obj2;
                int mode = LayoutHolder.mode;
                // Views with a smaller getY, higher on screen, sort first. The float difference is
                // truncated, so views less than one pixel apart compare as 0.
                return (int) (view.getY() - view2.getY());
            }
            case 28: {
                TimedEntry timed = (TimedEntry) obj;
                long time2 = ((TimedEntry) obj2).time;
                long time = timed.time;
                // Latest time first: the test reads time2 against time, so times 50 and 80 return
                // 1.
                if (time2 > time) {
                    result = 1;
                } else if (time2 < time) {
                    result = -1;
                }
                return result;
            }
            // Every kind without its own case lands here, including 21 and any negative value. It
            // sorts descending by order through subtraction, so 3 and 8 give 5.
            default: {
                OrderedItem ordered = (OrderedItem) obj;
                OrderedItem ordered2 = (OrderedItem) obj2;
                int mode = OrderingConfig.mode;
                return ordered2.order - ordered.order;
            }
        }
    }
}
