/*
 * Holds the figures of one order (counts, duration, amounts, currency, agent labels, payment
 * methods and frequency) and carries them through an Android Parcel. The secondary constructor
 * reads fields back in exactly the order writeToParcel writes them, and CREATOR hands that
 * constructor to the framework, so both sides must change together.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class OrderValues(
    var serviceName: String = "",
    var agentCount: Int = 0,
    var duration: Int = 0,
    var subTotal: Float = 0F,
    var price: Float = 0F,
    var vat: Float = 0F,
    var totalAmount: Float = 0F,
    var currency: String = "",
    var agentType: String = "",
    var agentTypeSingular: String = "",
    var paymentMethods: List<PaymentMethod> = emptyList(),
    var frequency: Int = 0
) : Parcelable {
    /**
     * Reads by position, so a field added or moved in writeToParcel without the same change here
     * shifts every later read. A null string in the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        mutableListOf<PaymentMethod>().apply {
            // The count written by writeToParcel says how many nested PaymentMethod records
            // follow. With zero the list stays empty and the next int read is frequency.
            val size = parcel.readInt()
            repeat(size) {
                add(PaymentMethod.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceName)
        parcel.writeInt(agentCount)
        parcel.writeInt(duration)
        parcel.writeFloat(subTotal)
        parcel.writeFloat(price)
        parcel.writeFloat(vat)
        parcel.writeFloat(totalAmount)
        parcel.writeString(currency)
        parcel.writeString(agentType)
        parcel.writeString(agentTypeSingular)
        parcel.writeInt(paymentMethods.size)
        paymentMethods.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(frequency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderValues> {
            override fun createFromParcel(parcel: Parcel) = OrderValues(parcel)

            override fun newArray(size: Int): Array<OrderValues?> {
                return arrayOfNulls(size)
            }
        }
    }
}
