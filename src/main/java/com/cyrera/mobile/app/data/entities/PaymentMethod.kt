/*
 * Pairs a fee string with a payment method code and writes both to an Android Parcel, fee first,
 * so OrderValues can nest these records inside its own parcel.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
        val fee : String,
        val payment_method : Int
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes. A null string in the parcel becomes empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fee)
        parcel.writeInt(payment_method)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel) = PaymentMethod(parcel)

            override fun newArray(size: Int): Array<PaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
