package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A city-wide exclusion of one listing: the date, and the time slot or hour closed on it.
 * Parcel layout: date, then each nullable Int as a 0/1 flag followed by the value only when the
 * flag is 1.
 */
data class CityWiseOverride(
    val id: Int?,
    val city: Int?,
    val listing: Int?,
    val date: String?,
    val time_slot: Int?,
    val hour: Int?
) : Parcelable {
    /**
     * Reads follow writeToParcel field for field; each flag read is followed by its value read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Field order here must match the constructor's arguments exactly; a new field goes at the
     * same position in both, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is a 0 flag alone, or a 1 flag followed by the value.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (city == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(city)
        }
        if (listing == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(listing)
        }
        // date sits between listing and time_slot, as the constructor's fourth argument.
        parcel.writeString(date)
        if (time_slot == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(time_slot)
        }
        if (hour == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(hour)
        }
    }

    /**
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityWiseOverride> {
        override fun createFromParcel(parcel: Parcel): CityWiseOverride {
            return CityWiseOverride(parcel)
        }

        override fun newArray(size: Int): Array<CityWiseOverride?> {
            return arrayOfNulls(size)
        }
    }
}
