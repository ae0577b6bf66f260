/*
 * Carries an order's price point, rate type and modification date, and passes them through a
 * Parcel. writeToParcel and createFromParcel must keep the same field order for values to
 * round-trip.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class OrderPricePoint(
    var price_point: Int? = null,
    var rate_type: String? = null,
    var date_modified: String? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderPricePoint> {
        override fun createFromParcel(parcel: Parcel): OrderPricePoint {
            return OrderPricePoint(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderPricePoint?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes price_point; the value follows only when present
        dest.writeInt(if(price_point == null) 0 else 1)
        if(price_point != null) dest.writeInt(price_point!!)
        dest.writeString(rate_type)
        dest.writeString(date_modified)
    }
}
