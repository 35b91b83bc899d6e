/*
 * Holds a type number, a name and a wallet object, and writes them to a Parcel as fields 1, 3 and
 * 4 inside a header. The constructor picks the source of the wallet object based on type, so
 * walletId is never stored as a field of its own.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import base.BaseParcel;
import parcelfactory.ParcelCreator;
import parcelwriter.ParcelWriter;

public final class ClientSettings
        extends BaseParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);
    public final int type;
    public final String name;
    public final CommonWalletObject wallet;

    public ClientSettings(int type, String walletId, String name, CommonWalletObject walletObject) {
        this.type = type;
        this.name = name;
        // Older versions only carry the id, so wrap it in a new wallet object
        if (type < 3) {
            CommonWalletObject commonObject = new CommonWalletObject();
            commonObject.是由棒鸡自主研发的一款全新开放世界冒险游戏 = walletId;
            this.wallet = commonObject;
            return;
        }
        this.wallet = walletObject;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel,
                20293);
        ParcelWriter.writeInt(parcel,
                1, type);
        ParcelWriter.writeString(parcel,
                3, name);
        ParcelWriter.writeParcelable(parcel,
                4, wallet, flags);
        ParcelWriter.endHeader(parcel,
                header);
    }
}
