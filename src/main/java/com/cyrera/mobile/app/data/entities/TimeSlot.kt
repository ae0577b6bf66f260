/*
 * Holds one named time slot with optional start and end hours, and makes it Parcelable by writing
 * and reading the fields in one fixed order so that a slot survives an Android Parcel round trip.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class TimeSlot(
    val ending_hour: Int?,
    val id: Int?,
    val name_arabic: String?,
    val name_english: String?,
    val starting_hour: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Each nullable Int is written as a flag, 0 for null or 1 followed by the value, so a
            // null hour takes one int and 9 takes two.
            if (ending_hour == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ending_hour)
            }
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(name_arabic)
            writeString(name_english)
            if (starting_hour == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(starting_hour)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TimeSlot> {
        override fun createFromParcel(parcel: Parcel): TimeSlot {
            // Reads must mirror writeToParcel's order exactly; the flag read first decides whether
            // the next int is consumed as the value.
            val endingHour = if (parcel.readInt() == 0) { null } else { parcel.readInt() }
            val id = if (parcel.readInt() == 0) { null } else { parcel.readInt() }
            val nameArabic = parcel.readString()
            val nameEnglish = parcel.readString()
            val startingHour = if (parcel.readInt() == 0) { null } else { parcel.readInt() }
            return TimeSlot(endingHour, id, nameArabic, nameEnglish, startingHour)
        }

        override fun newArray(size: Int): Array<TimeSlot?> {
            return arrayOfNulls(size)
        }
    }
}
