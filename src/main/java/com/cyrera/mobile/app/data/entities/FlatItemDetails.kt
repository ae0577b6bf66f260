/*
 * Wraps an optional OrderPricePoint so it can travel in a Parcel. The price point is written
 * inline behind a presence flag with no class name, so the reader calls OrderPricePoint's CREATOR
 * directly, in step with writeToParcel.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class FlatItemDetails(
    val price_point: OrderPricePoint?
):Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OrderPricePoint.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null price point leaves only the single 0 flag in the parcel.
        if (price_point == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            price_point.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<FlatItemDetails> {
        override fun createFromParcel(parcel: Parcel): FlatItemDetails {
            return FlatItemDetails(parcel)
        }

        override fun newArray(size: Int): Array<FlatItemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
