/*
 * Holds one named option with an id and a rank and flattens it into an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: id, the two
 * names, then rank.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class ServiceOption(
    val id: Int?,
    val name_arabic: String?,
    val name_english: String?,
    val rank: Int?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceOption> {
            override fun createFromParcel(parcel: Parcel) = ServiceOption(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ServiceOption>(size)
        }
    }

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Writing a lone 0 for null tells the reader not to expect a value, so id 7 becomes 1 then
        // 7, while a null id becomes just 0.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(name_arabic)
        writeString(name_english)
        if (rank == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(rank)
        }
    }

}
