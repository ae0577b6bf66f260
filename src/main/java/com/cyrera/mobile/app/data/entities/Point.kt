/*
 * Moves a record with a modification date, id, residence type, room count and value through an
 * Android Parcel. writeToParcel emits the fields in declaration order. Strings are written
 * directly, and each nullable int is written as a 0/1 flag followed by the value when present. The
 * Parcel constructor reads them back in that same order, and CREATOR lets the framework rebuild
 * instances and arrays.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Point(
    val date_modified: String?,
    val id: Int?,
    val residence_type: Int?,
    val room_count: Int?,
    val value: String?
) : Parcelable {
    // Nullable ints are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date_modified)

        // An id of 7 is written as 1 then 7. A null id is written as a lone 0, which the
        // constructor reads as null without consuming a value.
        id.let { data ->
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(data)
            }
        }
        residence_type.let { data ->
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(data)
            }
        }
        room_count.let { data ->
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(data)
            }
        }
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Point> {
        override fun createFromParcel(parcel: Parcel): Point {
            return Point(parcel)
        }

        override fun newArray(size: Int): Array<Point?> {
            return arrayOfNulls(size)
        }
    }
}
