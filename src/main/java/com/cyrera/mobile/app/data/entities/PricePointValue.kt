/*
 * Lets a price-point record and its nested Point list travel between Android components in a
 * Parcel. writeToParcel and CREATOR must use the same field order (date_modified, id, points,
 * value), because a Parcel is read back in sequence without field names.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class PricePointValue(
        val date_modified: String?,
        val id: Int?,
        val points: List<Point>?,
        val value: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date_modified)
        // A nullable Int has no direct parcel form, so a 0/1 flag comes first: id 7 writes 1 then
        // 7, and null writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count lets the reader know how many Points to rebuild, so an empty list writes 1
            // then 0 and reads back as empty, not null.
            parcel.writeInt(points.size)
            for (point in points) {
                point.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PricePointValue> {
            override fun createFromParcel(parcel: Parcel): PricePointValue {
                // The named arguments are evaluated top to bottom, which keeps the reads in the
                // same order as the writes.
                return PricePointValue(
                        date_modified = parcel.readString(),
                        id = if (parcel.readInt() == 0) null else parcel.readInt(),
                        points = if (parcel.readInt() == 0) null else ArrayList<Point>().apply {
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                add(Point.CREATOR.createFromParcel(parcel))
                            }
                        },
                        value = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PricePointValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
