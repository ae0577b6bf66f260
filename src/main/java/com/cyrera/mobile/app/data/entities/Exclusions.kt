/*
 * Carries one exclusion record parsed from JSON, with each @SerializedName key such as time_slot
 * or is_auto mapped onto its property, and flattens it into an Android Parcel. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, or later fields
 * pick up the wrong ints.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Exclusions(
    @SerializedName("date")
    val date: String?,
    @SerializedName("hour")
    val hour: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("time_slot")
    val timeSlot: Int?,
    @SerializedName("is_auto")
    var is_auto: Boolean = false
) : Parcelable {
    /**
     * Each nullable Int comes back as a presence flag and then, only when the flag is non-zero,
     * its value, so a null hour takes one int slot and a present one takes two.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        if (hour == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(hour)
        }
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (timeSlot == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(timeSlot)
        }
        // Written last as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (is_auto) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Exclusions> {
        override fun createFromParcel(parcel: Parcel): Exclusions {
            return Exclusions(parcel)
        }

        override fun newArray(size: Int): Array<Exclusions?> {
            return arrayOfNulls(size)
        }
    }
}
