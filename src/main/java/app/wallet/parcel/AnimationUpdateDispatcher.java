/*
 * Carries a list, two booleans and an int, and writes them into an Android Parcel as entries 1 to
 * 4, opened by beginHeader and closed by finishHeader with the value it returned.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelbase.BaseParcel;
import parcelcreator.ParcelCreator;
import parcelwriter.ParcelWriter;

public final class AnimationUpdateDispatcher extends BaseParcel
{
    public static final Parcelable.Creator CREATOR;
    public final ArrayList items;
    public final boolean visible;
    public final boolean active;
    public final int ShadowStyle;

    static {
        CREATOR = new ParcelCreator(13);
    }

    /**
     * The int comes first here but is written last, as entry 4; the list reference is stored
     * without copying, so later changes by the caller show up when written.
     */
    public AnimationUpdateDispatcher(final int shadowStyle, final ArrayList items, final boolean visible, final boolean active) {
        this.items = items;
        this.visible = visible;
        this.active = active;
        this.ShadowStyle = shadowStyle;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.ShadowStyle(parcel, 1, this.items);
        ParcelWriter.writeFlag(parcel, 2, this.visible);
        ParcelWriter.writeFlag(parcel, 3, this.active);
        ParcelWriter.writeField(parcel, 4, this.ShadowStyle);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
