/*
 * Answers item-identity, content-equality and list-size queries over an old and a new item list,
 * using one of two owners picked by variant: variant 0 reads ActionTask items from a ChildView's
 * oldItems and itemInternals, and any other variant reads Booster items from a GestureHelper's
 * oldList and newList. Every method casts owner according to variant, so the two fields must agree
 * or a ClassCastException follows. The positions given to the comparison methods index the same
 * lists whose sizes the two size methods report.
 */
package app.dialog2;

import org.telegram.tgnet.TLRPC;

import app.model.Payload;
import app.model.ImageWriter;
import app.model.Label;
import app.model.Tag;
import app.model.ShadowView;

import app.animation.RecyclerAdapter;

public final class ItemDiffCallback extends RecyclerAdapter {
    /**
     * Only 0 is told apart; every other value takes the GestureHelper branch in each method.
     */
    public final int variant;
    /**
     * Must be a ChildView when variant is 0 and a GestureHelper otherwise, since each method casts
     * it without checking.
     */
    public final Object owner;

    public ItemDiffCallback(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override // app.animation.RecyclerAdapter
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        int variant = this.variant;
        Object owner = this.owner;
        // In the ChildView branch, items with different view types are never the same; the
        // per-type key checks below run only after the types match.
        switch (variant) {
            case 0:
                ChildView childView = (ChildView) owner;
                ActionTask actionTask = (ActionTask) childView.oldItems.get(oldItemPosition);
                ActionTask actionTask2 = (ActionTask) childView.itemInternals.get(newItemPosition);
                int viewType = actionTask.viewType;
                if (viewType == actionTask2.viewType) {
                    Payload payload = actionTask.payload;
                    Payload payload2 = actionTask2.payload;
                    if (viewType == 0) {
                        // A null payload on either side gives false, even when both are null, so
                        // such rows never count as the same item.
                        if (payload == null || payload2 == null || payload.id != payload2.id || actionTask.key != actionTask2.key || actionTask.flag != actionTask2.flag || actionTask.count != actionTask2.count) {
                            return false;
                        }
                        return true;
                    } else if (viewType == 14) {
                        // Type 14 keys on payload id plus isFolder, so the same id with a changed
                        // folder flag counts as a different item.
                        if (payload == null || payload2 == null || payload.id != payload2.id || payload.isFolder != payload2.isFolder) {
                            return false;
                        }
                        return true;
                    } else if (viewType == 4) {
                        Tag tag = actionTask.tag;
                        String text;
                        // A null tag on either side, or a null text on the old tag, gives false;
                        // otherwise the texts are compared with equals.
                        if (tag == null || actionTask2.tag == null || (text = tag.text) == null || !text.equals(actionTask2.tag.text)) {
                            return false;
                        }
                        return true;
                    } else if (viewType == 6) {
                        TLRPC.TL_contact contact = actionTask.contact;
                        TLRPC.TL_contact contact2;
                        if (contact == null || (contact2 = actionTask2.contact) == null || contact.user_id != contact2.user_id) {
                            return false;
                        }
                        return true;
                    } else if (viewType == 5) {
                        // Type 5 keys on bonus alone and ignores the payload.
                        return actionTask.bonus == actionTask2.bonus;
                    } else {
                        // Type 10 is always reported as different, while any type not listed above
                        // matches on view type alone.
                        if (viewType != 10) {
                            return true;
                        }
                        return false;
                    }
                } else {
                    return false;
                }
            default:
                GestureHelper gestureHelper = (GestureHelper) owner;
                Booster booster = (Booster) gestureHelper.oldList.get(oldItemPosition);
                Booster booster2 = (Booster) gestureHelper.newList.get(newItemPosition);
                // Booster.matches must hold first; then level 4 compares label values only when
                // both labels are ImageWriter or both are ShadowView, with mixed or other label
                // classes falling through to false, level 6 compares titles, level 7 always
                // matches, and any other level gives false.
                if (booster.matches(booster2)) {
                    int level = booster.level;
                    if (level == 4) {
                        Label label = booster.label;
                        if ((label instanceof ImageWriter) && (booster2.label instanceof ImageWriter)) {
                            return ((ImageWriter) label).value == ((ImageWriter) booster2.label).value;
                        } else if ((label instanceof ShadowView) && (booster2.label instanceof ShadowView)) {
                            if (((ShadowView) label).value == ((ShadowView) booster2.label).value) {
                                return true;
                            }
                        }
                    } else if (level == 6) {
                        return booster.title.equals(booster2.title);
                    } else {
                        if (level == 7) {
                            return true;
                        }
                    }
                }
                return false;
        }
    }

    @Override // app.animation.RecyclerAdapter
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        int variant = this.variant;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                ChildView childView = (ChildView) owner;
                // Only the view type is rechecked, so a change in payload, tag, contact or bonus
                // within a matched item still counts as unchanged content.
                return ((ActionTask) childView.oldItems.get(oldItemPosition)).viewType == ((ActionTask) childView.itemInternals.get(newItemPosition)).viewType;
            default:
                // The GestureHelper variant always reports unchanged content.
                return true;
        }
    }

    @Override // app.animation.RecyclerAdapter
    public final int getOldListSize() {
        int variant = this.variant;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                // These sizes bound the positions passed to the comparison methods, so they must
                // come from the same lists those methods read.
                return ((ChildView) owner).oldItems.size();
            default:
                return ((GestureHelper) owner).oldList.size();
        }
    }

    @Override // app.animation.RecyclerAdapter
    public final int getNewListSize() {
        int variant = this.variant;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                return ((ChildView) owner).itemInternals.size();
            default:
                return ((GestureHelper) owner).newList.size();
        }
    }
}
