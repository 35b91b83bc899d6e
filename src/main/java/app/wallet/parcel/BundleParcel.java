/*
 * Pairs a name with a Bundle and writes them into a Parcel as tagged fields 2 and 3. Both writes
 * sit inside a header that beginHeader opens and endHeader closes.
 */
package app.wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import base.BaseParcel;
import parcelfactory.ParcelCreator;
import parcelwriter.ParcelWriter;

public final class BundleParcel
        extends BaseParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(10);
    public final String name;
    public final Bundle bundle;

    public BundleParcel(Bundle bundle,
            String name) {
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // endHeader needs the value returned here, so every field write must come between these
        // two calls.
        int header = ParcelWriter.beginHeader(parcel,
                20293);
        ParcelWriter.writeString(parcel,
                2, name);
        ParcelWriter.writeBundle(parcel,
                3, bundle);
        ParcelWriter.endHeader(parcel,
                header);
    }
}
