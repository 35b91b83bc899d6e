/*
 * Orders two kinds of list items with one comparator whose rules depend on which constructor built
 * it. Mode 0 sorts ResultHolder entries: preferred items come first, and ties go to the larger
 * rank from findRank. Mode 1 sorts Friend entries by a signed dialog id. Ids found among the
 * PeerId keys come first, and ids missing from those keys are ordered by their position in a list
 * of Long ids.
 */
package app.dialog2;

import java.util.ArrayList;
import java.util.Comparator;

import app.collection.PeerId;
import app.peers.Entry;
import app.peers.Friend;
import app.peers.ImageWriter;
import app.peers.ResultHolder;
import app.peers.ShadowHolder;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

public final class CanvasView implements Comparator {
    public final int mode;
    /**
     * Holds an ArrayList of Entry in mode 0 and a PeerId in mode 1. compare and findRank cast it
     * to match the mode.
     */
    public final Cloneable items;
    /**
     * Holds a list of Entry in mode 0 and a list of Long dialog ids in mode 1.
     */
    public final ArrayList orderList;

    public CanvasView(ArrayList arrayList, ArrayList arrayList2) {
        this.mode = 0;
        this.orderList = arrayList;
        this.items = arrayList2;
    }

    public CanvasView(PeerId peerId, ArrayList arrayList) {
        this.mode = 1;
        this.items = peerId;
        this.orderList = arrayList;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ResultHolder resultHolder = (ResultHolder) obj;
                ResultHolder resultHolder2 = (ResultHolder) obj2;
                boolean preferred = NameUtil.isPreferred(resultHolder.item, true);
                if (preferred == NameUtil.isPreferred(resultHolder2.item, true)) {
                    // With equal preference the rank decides, and a higher rank sorts first. A
                    // match in orderList (2000000 and up) beats a match in items (1000000 and up),
                    // which beats no match (-1).
                    int findRank = findRank(resultHolder);
                    int findRank2 = findRank(resultHolder2);
                    if (findRank > findRank2) {
                        return -1;
                    }
                    if (findRank < findRank2) {
                        return 1;
                    }
                    return 0;
                } else if (preferred) {
                    return -1;
                } else {
                    return 1;
                }
            default:
                Friend indexMatch = (Friend) obj;
                Friend indexMatch2 = (Friend) obj2;
                int result = 0;
                // ShadowHolder ids are negated before lookup, so orderList and the PeerId keys
                // must store those ids negated too. A Friend that is neither type throws
                // ClassCastException.
                long dialogId = indexMatch instanceof ImageWriter ? ((ImageWriter)indexMatch).dialogId : -((ShadowHolder)indexMatch).dialogId;
                long dialogId2 = indexMatch2 instanceof ImageWriter ? ((ImageWriter)indexMatch2).dialogId : -((ShadowHolder)indexMatch2).dialogId;
                PeerId peerId = (PeerId) this.items;
                if (peerId.indexOfKey(dialogId) < 0 && peerId.indexOfKey(dialogId2) < 0) {
                    Long valueOf = dialogId;
                    ArrayList arrayList = this.orderList;
                    int indexOf = arrayList.indexOf(valueOf);
                    int indexOf2 = arrayList.indexOf(dialogId2);
                    // An id missing from orderList sorts after an id that is present, and two
                    // missing ids compare equal. Example: indexOf 3 against -1 returns -1.
                    if (indexOf == -1 || indexOf2 == -1) {
                        if (indexOf == -1 && indexOf2 != -1) {
                            result = 1;
                        } else if (indexOf != -1) {
                            result = -1;
                        }
                        return result;
                    } else if (indexOf < indexOf2) {
                        return -1;
                    } else {
                        return indexOf > indexOf2 ? 1 : 0;
                    }
                } else if (peerId.indexOfKey(dialogId) < 0) {
                    return 1;
                } else if (peerId.indexOfKey(dialogId2) < 0) {
                    return -1;
                } else {
                    return 0;
                }
        }
    }

    /**
     * For the first orderList entry whose partner is the same reference as the holder's, the rank
     * is i + 2000000, so later positions rank higher. Otherwise a match among the first 20 entries
     * of items gives 1000000 + (size - i), so earlier positions rank higher. Example: items of
     * size 50 matched at index 0 gives 1000050. No match gives -1.
     */
    public final int findRank(ResultHolder holder) {
        for (int i = 0; i < this.orderList.size(); i++) {
            // Partners are compared by reference, not with equals.
            if (((Entry) this.orderList.get(i)).partner == holder.item.partner) {
                return (i + 2000000);
            }
        }
        for (int i2 = 0; i2 < Math.min(20, ((ArrayList) this.items).size()); i2++) {
            if (((Entry) ((ArrayList) this.items).get(i2)).partner == holder.item.partner) {
                return (1000000 + (((ArrayList) this.items).size() - i2));
            }
        }
        return -1;
    }
}
