/*
 * Bundles two lists, three strings and a flag, and writes them into an Android Parcel as entries 2
 * and 4 through 8, between paired beginHeader and finishHeader calls.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelbase.BaseParcel;
import parcelcreator.ParcelCreator;
import parcelwriter.ParcelWriter;

public final class CameraRecorder extends BaseParcel
{
    public static final Parcelable.Creator CREATOR;
    public final ArrayList tags;
    public final String title;
    public final String name;
    public final ArrayList ShadowStyle;
    public final boolean guardian;
    /**
     * Unlike the other fields, state is not final, so it can be reassigned after construction, and
     * writeToParcel sends whatever value it holds at that moment.
     */
    public String state;

    static {
        CREATOR = new ParcelCreator(16);
    }

    public CameraRecorder(final ArrayList tags, final String title, final String name, final ArrayList shadowStyle, final boolean guardian, final String state) {
        this.tags = tags;
        this.title = title;
        this.name = name;
        this.ShadowStyle = shadowStyle;
        this.guardian = guardian;
        this.state = state;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Entry numbers start at 2 and skip 3, so changing any number here changes where that
        // field lands in the written data.
        ParcelWriter.ShadowStyle(parcel, 2, this.tags);
        ParcelWriter.writeValue(parcel, 4, this.title);
        ParcelWriter.writeValue(parcel, 5, this.name);
        ParcelWriter.ShadowStyle(parcel, 6, this.ShadowStyle);
        ParcelWriter.writeFlag(parcel, 7, this.guardian);
        ParcelWriter.writeValue(parcel, 8, this.state);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
