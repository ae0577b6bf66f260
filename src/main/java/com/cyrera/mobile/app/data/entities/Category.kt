/*
 * Category record with an id, Arabic and English names and a rank. It is parcelled as int, string,
 * string, int, and CREATOR reads those four values back in that same order.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: Int,
    val name_arabic: String,
    val name_english: String,
    val rank: Int
) :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name_arabic)
        parcel.writeString(name_english)
        parcel.writeInt(rank)
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // readString()!! throws if the parcel holds a null string; writeToParcel only writes
            // the non-null name fields, so a parcel it produced never holds one.
            return Category(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
