/*
 * Parcels an area value together with an optional price point, writing a presence flag before each
 * field so either one can be null.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class AreaItemDetails(
    val price_point: OrderPricePoint?,
    val area: Float?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (price_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The price point writes itself into the same parcel, so its layout must match what
            // OrderPricePoint.CREATOR reads in createFromParcel.
            price_point.writeToParcel(parcel, flags)
        }
        if (area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: area = 12.5 writes the int 1 then the float 12.5, while null writes only 0.
            parcel.writeFloat(area)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AreaItemDetails> {
            override fun createFromParcel(parcel: Parcel): AreaItemDetails {
                return AreaItemDetails(
                    price_point = if (parcel.readInt() != 0) {
                        OrderPricePoint.CREATOR.createFromParcel(parcel)
                    } else null,
                    area = if (parcel.readInt() != 0) parcel.readFloat() else null,
                )
            }

            override fun newArray(size: Int): Array<AreaItemDetails?> {
                return arrayOfNulls(size)
            }
        }

    }
}
