/*
 * Holds an optional OrderPricePoint and moves it through a Parcel. The constructor reads a
 * presence flag and rebuilds the nested price point with its CREATOR, which mirrors the inline
 * layout that writeToParcel produces.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class FlatServiceDetails(
    val price_point: OrderPricePoint?
):Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OrderPricePoint.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag comes first so that the reader can tell null apart from a written price point.
        if (price_point == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            price_point.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<FlatServiceDetails> {
        override fun createFromParcel(parcel: Parcel): FlatServiceDetails {
            return FlatServiceDetails(parcel)
        }

        override fun newArray(size: Int): Array<FlatServiceDetails?> {
            return arrayOfNulls(size)
        }
    }


}
