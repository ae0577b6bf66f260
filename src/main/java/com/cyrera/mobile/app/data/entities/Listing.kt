/*
 * Makes a nullable listing number and a modification date string Parcelable, written as a presence
 * flag, then the number if present, then the string.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Listing(
    val listing: Int?,
    var date_modified: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a non-null listing, the inner writeInt(1) runs before the outer call writes the
        // number, giving flag 1 then the value; null writes only 0.
        parcel.writeInt(
            if (listing == null) {
                0
            } else {
                parcel.writeInt(1)
                listing
            }
        )
        parcel.writeString(date_modified)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Listing> {
        override fun createFromParcel(parcel: Parcel): Listing {
            return Listing(parcel)
        }

        override fun newArray(size: Int): Array<Listing?> {
            return arrayOfNulls(size)
        }
    }

}
