/*
 * Holds an immutable record of one usage event: a document reference, its timestamp, usage type
 * and status, plus five further values. writeToParcel writes all nine fields as numbered entries 1
 * to 9 between a begin and a finish header call. CREATOR is a ParcelCreator built with 11.
 */
package search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import creator.ParcelCreator;
import model.BaseParcel;
import parcel.ParcelWriter;

public final class Phase extends BaseParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(11);
    public final EnemyBattle battle;
    public final long timestamp;
    public final int usageType;
    public final String ShadowStyle;
    public final CameraRecorder recorder;
    public final boolean flag;
    public final int mode;
    public final int status;
    public final String Config;

    public Phase(EnemyBattle battle, long timestamp, int usageType, String shadowStyle, CameraRecorder recorder, boolean flag, int mode, int status, String config) {
        this.battle = battle;
        this.timestamp = timestamp;
        this.usageType = usageType;
        this.ShadowStyle = shadowStyle;
        this.recorder = recorder;
        this.flag = flag;
        this.mode = mode;
        this.status = status;
        this.Config = config;
    }

    @Override
    public final String toString() {
        // Locale.US keeps the digits in the output the same whatever the device locale is.
        Locale locale = Locale.US;
        Object[] args = new Object[4];
        Long timestampValue = this.timestamp;
        Integer usageTypeValue = this.usageType;
        Integer statusValue = this.status;
        args[0] = this.battle;
        args[1] = timestampValue;
        args[2] = usageTypeValue;
        args[3] = statusValue;
        // Only four of the nine fields appear here; ShadowStyle, recorder, flag, mode and Config
        // are left out of the text.
        return String.format(locale, "UsageInfo[documentId=%s, timestamp=%d, usageType=%d, status=%d]", args);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here goes to finishObjectHeader at the end, so every field write must
        // sit between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each field number is tied to one value and type, so renumbering or reordering fields
        // changes the written layout.
        ParcelWriter.writeParcelable(parcel, 1, this.battle, flags);
        ParcelWriter.writeLong(parcel, 2, this.timestamp);
        ParcelWriter.writeInt(parcel, 3, this.usageType);
        ParcelWriter.writeString(parcel, 4, this.ShadowStyle);
        ParcelWriter.writeParcelable(parcel, 5, this.recorder, flags);
        ParcelWriter.writeBoolean(parcel, 6, this.flag);
        ParcelWriter.writeInt(parcel, 7, this.mode);
        ParcelWriter.writeInt(parcel, 8, this.status);
        ParcelWriter.writeString(parcel, 9, this.Config);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
