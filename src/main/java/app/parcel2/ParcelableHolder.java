package app.parcel2;

import android.os.Parcelable;

import app.search.indexing.ParcelableBase;
import app.creators.ParcelableFactory;

public final class ParcelableHolder extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(5);

    /**
     * Protected, so outside code gets instances through CREATOR; passes null to the base.
     */
    protected ParcelableHolder() {
        super(null);
    }
}
