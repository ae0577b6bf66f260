/*
 * Passes a record with rate type, service, option and provider ids and a nested PricePointValue
 * through an Android Parcel. writeToParcel and the Parcel constructor must agree on one field
 * order: date, id, item, nested value, rate type, service, service option and service provider.
 * Strings are written bare. Every other nullable field is preceded by a 0/1 presence flag.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class PricePoint(
    val date_modified: String?,
    val id: Int?,
    val item: Int?,
    val price_point_value: PricePointValue?,
    val rate_type: String?,
    val service: Int?,
    val service_option: Int?,
    val service_provider: Int?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else PricePointValue.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date_modified)

        id.let { data ->
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(data)
            }
        }
        item.let { data ->
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(data)
            }
        }

        // The nested value is written inline after its flag. Its own writeToParcel must therefore
        // consume exactly what PricePointValue.CREATOR reads back, or every field after it is
        // misaligned.
        price_point_value.let { data ->
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                data.writeToParcel(parcel,flags)
            }
        }

        parcel.writeString(rate_type)
        // rate_type sits between the nested value and service. Moving it below these writes would
        // make the constructor read a string where it expects a flag.
        service.let { data ->
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(data)
            }
        }

        service_option.let { data ->
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(data)
            }
        }

        // This is the last field written. With service 3 and both later ids null, the tail of the
        // parcel is 1, 3, 0, 0.
        service_provider.let { data ->
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(data)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PricePoint> {
        override fun createFromParcel(parcel: Parcel): PricePoint {
            return PricePoint(parcel)
        }

        override fun newArray(size: Int): Array<PricePoint?> {
            return arrayOfNulls(size)
        }
    }
}
