/*
 * Static helpers for Parcel data: writing an interface as its binder, checking that a parcel was
 * read to the end, and reading a nullable Parcelable that follows an int presence flag.
 */
package app.handler;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.chart.data.Marker;

public abstract class ParcelUtils {
    static {
        ParcelUtils.class.getClassLoader();
    }

    public static void teyvat(Parcel parcel, IInterface iface) {
        if (iface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iface.asBinder());
        }
    }

    /**
     * Bytes left after the read position raise BadParcelableException; zero or fewer remaining
     * returns quietly.
     */
    public static void length(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail <= 0) {
            return;
        }
        throw new BadParcelableException(Marker.battleStrength("Parcel data not fully consumed, unread size: ", dataAvail));
    }

    public static Parcelable mode(Parcel parcel, Parcelable.Creator creator) {
        // A leading zero int means null was written; any other value means the object's data
        // follows.
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
