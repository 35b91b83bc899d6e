/*
 * Holds flags, nested parcelables, a list, a JSON string, raw bytes and a Bundle, and writes them
 * into a Parcel as tagged fields 1 through 12 in ascending order between beginHeader and
 * endHeader. Instances come from the full constructor, the no-argument one or fromJson. Only
 * enabled is final; the other fields are public and mutable, so callers can fill them in after
 * construction.
 */
package app.wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import base.BaseParcel;
import parcelfactory.ParcelCreator;
import parcelwriter.ParcelWriter;

public final class ItemList
        extends BaseParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);
    public final boolean enabled;
    public boolean visible;
    public boolean locked;
    public AnimationUpdateDispatcher dispatcher;
    public boolean ShadowStyle;
    public ChildView child;
    public ArrayList items;
    public ActionTask action;
    public AnimalFriend friend;
    public String json;
    public byte[] data;
    public Bundle extras;

    /**
     * Only enabled is set here. Every other field keeps its Java default of false or null, and
     * writeToParcel writes those defaults as they are.
     */
    public ItemList() {
        this.enabled = true;
    }

    public ItemList(boolean visible,
            boolean locked,
            AnimationUpdateDispatcher dispatcher,
            boolean shadowStyle,
            ChildView child,
            ArrayList items,
            ActionTask action,
            AnimalFriend friend,
            boolean enabled,
            String json,
            byte[] data,
            Bundle extras) {
        this.visible = visible;
        this.locked = locked;
        this.dispatcher = dispatcher;
        this.ShadowStyle = shadowStyle;
        this.child = child;
        this.items = items;
        this.action = action;
        this.friend = friend;
        this.enabled = enabled;
        this.json = json;
        this.data = data;
        this.extras = extras;
    }

    /**
     * Builds on the no-argument constructor, so the result has enabled true and only json set. A
     * null argument throws before any field is assigned.
     */
    public static ItemList fromJson(String json) {
        ItemList result = new ItemList();
        if (json == null) {
            throw new NullPointerException("paymentDataRequestJson cannot be null!");
        }
        result.json = json;
        return result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel,
                20293);
        ParcelWriter.writeBoolean(parcel,
                1, visible);
        ParcelWriter.writeBoolean(parcel,
                2, locked);
        ParcelWriter.writeParcelable(parcel,
                3, dispatcher, flags);
        ParcelWriter.writeBoolean(parcel,
                4, ShadowStyle);
        ParcelWriter.writeParcelable(parcel,
                5, child, flags);
        ParcelWriter.writeList(parcel,
                6, items);
        ParcelWriter.writeParcelable(parcel,
                7, action, flags);
        ParcelWriter.writeParcelable(parcel,
                8, friend, flags);
        ParcelWriter.writeBoolean(parcel,
                9, enabled);
        ParcelWriter.writeString(parcel,
                10, json);
        // Tag numbers identify each field, so extras (tag 11) is written before data (tag 12) even
        // though data is declared first.
        ParcelWriter.writeBundle(parcel,
                11, extras);
        ParcelWriter.writeByteArray(parcel,
                12, data);
        ParcelWriter.endHeader(parcel,
                header);
    }
}
