/*
 * Holds an immutable int and two strings, and writes them into an Android Parcel as numbered
 * entries 1 to 3, between a matching beginHeader and finishHeader call.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcel;
import parcelcreator.ParcelCreator;
import parcelwriter.ParcelWriter;

public final class AnimalFriend extends BaseParcel
{
    public static final Parcelable.Creator CREATOR;
    public final int code;
    public final String title;
    public final String name;

    static {
        CREATOR = new ParcelCreator(9);
    }

    public AnimalFriend(final int code, final String title, final String name) {
        this.code = code;
        this.title = title;
        this.name = name;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The int returned here is passed to finishHeader at the end, so all three entries are
        // written between those two calls.
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeField(parcel, 1, this.code);
        ParcelWriter.writeValue(parcel, 2, this.title);
        ParcelWriter.writeValue(parcel, 3, this.name);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
