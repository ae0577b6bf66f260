package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Card part of an order: either a saved card's id or a fresh card token, and whether the fresh
 * card is to be saved after payment.
 */
data class CardPayment(
    var card_id: Int? = null,
    var token: String? = null,
    var save_card: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardPayment> {
            // Reads mirror writeToParcel: flag and card_id, token, then save_card as 0 or 1.
            override fun createFromParcel(parcel: Parcel): CardPayment {
                return CardPayment(
                    card_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    token = parcel.readString(),
                    save_card = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CardPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeInt cannot carry null, so card_id goes behind a 0/1 flag; createFromParcel reads
        // the flag first.
        if (card_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // let only unwraps the var; the null case is handled above.
            card_id?.let { parcel.writeInt(it) }
        }
        parcel.writeString(token)
        parcel.writeInt(if (save_card) 1 else 0)
    }
}
