/*
 * Holds three ints as an immutable value that sorts field by field, compares and hashes on all
 * three, prints them dot-joined, and crosses Android parcels. The parcel constructor must read the
 * fields in the same order writeToParcel writes them. The no-argument constructor sets every field
 * to -1.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import factory.ParcelCreator;

public final class ActionDispatcher
    implements Comparable, Parcelable
{

    public static final android.os.Parcelable.Creator CREATOR = new ParcelCreator(6);
    public final int first;
    public final int second;
    public final int third;

    public ActionDispatcher()
    {
        first = -1;
        second = -1;
        third = -1;
    }

    /**
     * Reads first, second and third in the order writeToParcel writes them; changing either order
     * swaps fields on round trip.
     */
    public ActionDispatcher(Parcel parcel)
    {
        first = parcel.readInt();
        second = parcel.readInt();
        third = parcel.readInt();
    }

    @Override
    public final int compareTo(Object obj)
    {
        int j = ((ActionDispatcher)obj).first;
        // Later fields are compared only on ties: (1,2,3) against (1,5,0) ties on first, then
        // gives 2 - 5 = -3.
        int i = first - j;
        if (i == 0)
        {
            j = ((ActionDispatcher)obj).second;
            i = second - j;
            if (i == 0)
            {
                j = ((ActionDispatcher)obj).third;
                i = third - j;
            }
        }
        return i;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj != null && getClass() == obj.getClass())
        {
            ActionDispatcher other = (ActionDispatcher)obj;
            return first == other.first && second == other.second && third == other.third;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // For (1,2,3) this is (31 + 2) * 31 + 3 = 1026.
        return (first * 31 + second) * 31 + third;
    }

    @Override
    public final String toString()
    {
        // Produces text such as 1.2.3 for fields 1, 2 and 3.
        return (new StringBuilder()).append(first).append(".").append(second).append(".").append(third).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(first);
        parcel.writeInt(second);
        parcel.writeInt(third);
    }
}
