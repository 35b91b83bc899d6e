/*
 * Orders objects by one of several rules chosen by kind, with key supplying the context that rule
 * needs. Kind 0 ranks by a LengthMeasurer, and kind 1 ranks SearchEntry items against a marker
 * entry and the shared DatabaseHolder.items list. Kind 2 hands off to l8, and any other kind ranks
 * PanelListener items through a chain of tests on the long value of their length. Each rule moves
 * to its next key only on a tie.
 */
package belsaRio;

import java.util.Comparator;
import java.util.List;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.l8;

import app.anim.LoadTask;
import config.MoneyUtils;
import config.ValueChecker;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import data.DatabaseHolder;
import data.SearchEntry;
import panels.ForumInfo;
import panels.ImageWriter;
import panels.PanelListener;
import app.ui.AppUtils;

public final class MultiKeyComparator implements Comparator {

    public final int kind;
    public final Object key;

    public MultiKeyComparator(int kindArg, Object keyArg) {
        this.kind = kindArg;
        this.key = keyArg;
    }

    @Override
    public final int compare(Object objA, Object objB) {
        int kind = this.kind;
        int tie = 0;
        Object keyValue = this.key;
        switch (kind) {
            case 0: {
                LengthMeasurer measurer = (LengthMeasurer) keyValue;
                // B's measure minus A's puts larger measures first; measures of 3 for A and 5 for
                // B give 2, so B goes ahead.
                return measurer.measure(objB) - measurer.measure(objA);
            }
            case 1: {
                SearchEntry marker = (SearchEntry) keyValue;
                SearchEntry first = (SearchEntry) objA;
                SearchEntry second = (SearchEntry) objB;
                List items = DatabaseHolder.items;
                // An entry identical to the marker sorts ahead of any other entry, giving -1 as
                // first and 1 as second.
                if (first != marker) {
                    if (second != marker) {
                        String name = first.name;
                        List items1 = DatabaseHolder.items;
                        int indexFirst = items1.indexOf(name);
                        int indexSecond = items1.indexOf(second.name);
                        // Listed names keep the list's order; with items a, b, an entry named b
                        // against one named a gives 1 - 0 = 1, so a comes first.
                        if (indexFirst >= 0 && indexSecond >= 0) {
                            return indexFirst - indexSecond;
                        }
                        if (indexFirst >= 0) {
                            return -1;
                        }
                        // When neither name is listed, lower priority comes first and equal
                        // priorities fall back to label order.
                        if (indexSecond < 0) {
                            int p1 = first.priority;
                            int p2 = second.priority;
                            if (p1 == p2) {
                                return first.label.compareTo(second.label);
                            }
                            if (p1 <= p2) {
                                if (p1 < p2) {
                                    return -1;
                                }
                                return tie;
                            }
                        }
                    }
                    // Reached when only the second name is listed, when the second entry is the
                    // marker, or when the first priority is higher.
                    return 1;
                }
                return -1;
            }
            case 2:
                return l8.被FBI选中的人将被授予经济(
                  (l8) keyValue,
                  (TLRPC.TL_messages_stickerSet) objA,
                  (TLRPC.TL_messages_stickerSet) objB
                );
            default: {
                LoadTask loadTask = (LoadTask) keyValue;
                PanelListener left = (PanelListener) objA;
                PanelListener right = (PanelListener) objB;
                Comparator comparator = LoadTask.comparator;
                loadTask.getClass();
                long leftValue = MoneyUtils.toLongValue(left.length);
                long rightValue = MoneyUtils.toLongValue(right.length);
                int flagA = loadTask.isFlagged(leftValue) ? 1 : 0;
                int flagB = loadTask.isFlagged(rightValue) ? 1 : 0;
                int markA = loadTask.isMarked(leftValue) ? 1 : 0;
                int markB = loadTask.isMarked(rightValue) ? 1 : 0;
                // Flagged values come first, since flagB - flagA is -1 when only A is flagged;
                // marked values are ranked next.
                if (flagA == flagB) {
                    if (markA != markB) {
                        return markB - markA;
                    }
                    // flagA and flagB are reused here, so the final return also puts values
                    // passing ValueChecker first when this check differs.
                    flagA = ValueChecker.check(leftValue) ? 1 : 0;
                    flagB = ValueChecker.check(rightValue) ? 1 : 0;
                    if (flagA == flagB) {
                        int rank = loadTask.rank;
                        // A missing writer counts as unset, and entries whose writer flag is set
                        // sort first.
                        ImageWriter leftWriter = AccountHolder.getSlot(rank).lookup(leftValue);
                        int stateA;
                        if (leftWriter == null) {
                            stateA = 0;
                        } else {
                            stateA = leftWriter.flag ? 1 : 0;
                        }
                        ImageWriter rightWriter = AccountHolder.getSlot(rank).lookup(rightValue);
                        int stateB;
                        if (rightWriter == null) {
                            stateB = 0;
                        } else {
                            stateB = rightWriter.flag ? 1 : 0;
                        }
                        if (stateA == stateB) {
                            // The last tie-break uses the priority of the ForumInfo that
                            // getReversedItem returns for -1 from each pending list, higher first.
                            // An empty list counts as 0.
                            int priorityLeft = left.pending.isEmpty() ? 0 : ((ForumInfo) AppUtils.getReversedItem(left.pending, -1)).priority;
                            return (!right.pending.isEmpty() ? ((ForumInfo) AppUtils.getReversedItem(right.pending, -1)).priority : tie) - priorityLeft;
                        }
                        return stateB - stateA;
                    }
                }
                return flagB - flagA;
            }
        }
    }
}
