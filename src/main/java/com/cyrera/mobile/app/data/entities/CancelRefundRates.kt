package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Share of the price refunded when an order is cancelled within the catalogue's grace period and
 * after it. Rates arrive as strings, like the other amounts.
 */
data class CancelRefundRates(
    val within_grace_period: String?,
    val after_grace_period: String?
) : Parcelable {
    /**
     * Reads follow writeToParcel's order; readString returns null where null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    // writeString encodes null itself, so neither rate needs a presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(within_grace_period)
        parcel.writeString(after_grace_period)
    }

    /**
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Parcel looks up.
     */
    companion object CREATOR : Parcelable.Creator<CancelRefundRates> {
        override fun createFromParcel(parcel: Parcel): CancelRefundRates {
            return CancelRefundRates(parcel)
        }

        override fun newArray(size: Int): Array<CancelRefundRates?> {
            return arrayOfNulls(size)
        }
    }
}
