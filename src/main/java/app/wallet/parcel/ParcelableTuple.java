/*
 * Holds a kind code and two strings, and writes them into an Android Parcel as entries 2 to 4,
 * limiting the kind to a small fixed set on the way out.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcel;
import parcelcreator.ParcelCreator;
import parcelwriter.ParcelWriter;

public final class ParcelableTuple extends BaseParcel
{
    public static final Parcelable.Creator CREATOR;
    public final String label;
    public final String summary;
    public final int kind;

    static {
        CREATOR = new ParcelCreator(15);
    }

    public ParcelableTuple(final int kind, final String label, final String summary) {
        this.label = label;
        this.summary = summary;
        this.kind = kind;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeValue(parcel, 2, this.label);
        ParcelWriter.writeValue(parcel, 3, this.summary);
        // Only the written copy is replaced and the stored field keeps its value; for example,
        // kind 5 is written as 0, kind 2 stays 2, and negative kinds also become 0.
        final int kind = this.kind;
        final int n2 = 0;
        // Kinds other than 1, 2 and 3 are written as 0.
        int kind2 = n2;
        if (kind == 1 || kind == 2 || kind == 3) {
            kind2 = kind;
        }
        ParcelWriter.writeField(parcel, 4, kind2);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
