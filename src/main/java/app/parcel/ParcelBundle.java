/*
 * Stores four final values and writes them into an Android Parcel as fields numbered 1 to 4,
 * wrapped between a header that ParcelWriter begins and finishes.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;
import parcelbase.BaseParcel;
import parcelcreator.ParcelCreator;
import parcelwriter.ParcelWriter;

public final class ParcelBundle extends BaseParcel {

    public final String[] strings;
    public final int[] ints;
    public final RemoteViews remoteViews;
    public final byte[] bytes;

    /**
     * The arrays are stored as given, not copied, so later caller changes show up in what gets
     * written.
     */
    public ParcelBundle(String[] strings, int[] ints, RemoteViews remoteViews, byte[] bytes) {
        this.strings = strings;
        this.ints = ints;
        this.remoteViews = remoteViews;
        this.bytes = bytes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned value must reach finishHeader after every field write.
        int header = ParcelWriter.beginHeader(parcel, 0x4F45);
        ParcelWriter.writeStringArray(parcel, 1, strings);
        ParcelWriter.writeIntArray(parcel, 2, ints);
        // Passing flags on lets the nested RemoteViews use the same write flags.
        ParcelWriter.writeParcelable(parcel, 3, remoteViews, flags);
        ParcelWriter.writeByteArray(parcel, 4, bytes);
        ParcelWriter.finishHeader(parcel, header);
    }

    public static final Parcelable.Creator CREATOR = new ParcelCreator(21);
}
