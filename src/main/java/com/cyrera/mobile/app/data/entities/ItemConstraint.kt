/*
 * Carries an item's instructions, rank, allowed quantities, selected index and per-key service
 * prices between Android components by implementing Parcelable. writeToParcel and the Parcel
 * constructor must handle fields in the same order. Each nullable non-string value is preceded by
 * an int flag, 1 for present and 0 for null. The CREATOR companion rebuilds instances from a
 * parcel.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class ItemConstraint(
    val instruction_arabic: String?,
    val instruction_english: String?,
    val item: Int?,
    val item_rank: Int?,
    val quantities: List<Int>?,
    var currentSelected: Int = 0,
    var servicePriceMap: HashMap<Int, ServicePrice>?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reading a flag before its value
     * relies on Kotlin evaluating these arguments left to right.
     */
    constructor(parcel: Parcel) : this(
        instruction_arabic = parcel.readString(),
        instruction_english = parcel.readString(),
        item = if (parcel.readInt() != 0) parcel.readInt() else null,
        item_rank = if (parcel.readInt() != 0) parcel.readInt() else null,
        quantities = if (parcel.readInt() != 0) {
            // A list is stored as its count followed by each element, so [2, 5] arrives as 2, 2, 5
            // after its flag of 1.
            val size = parcel.readInt()
            val quantities = ArrayList<Int>(size)
            for (i in 0 until size) {
                quantities.add(parcel.readInt())
            }
            quantities
        } else {
            null
        },
        currentSelected = parcel.readInt(),
        servicePriceMap = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val servicePriceMap = HashMap<Int, ServicePrice>(size)
            for (i in 0 until size) {
                // Each entry is an int key followed by the ServicePrice's own parcelled form,
                // matching the loop in writeToParcel.
                servicePriceMap[parcel.readInt()] = ServicePrice.CREATOR.createFromParcel(parcel)
            }
            servicePriceMap
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(instruction_arabic)
        parcel.writeString(instruction_english)
        if (item != null) {
            parcel.writeInt(1)
            parcel.writeInt(item)
        } else {
            parcel.writeInt(0)
        }
        if (item_rank != null) {
            parcel.writeInt(1)
            parcel.writeInt(item_rank)
        } else {
            parcel.writeInt(0)
        }
        if (quantities != null) {
            parcel.writeInt(1)
            parcel.writeInt(quantities.size)
            for (quantity in quantities) {
                parcel.writeInt(quantity)
            }
        } else {
            parcel.writeInt(0)
        }
        // currentSelected cannot be null, so it is written without a flag.
        parcel.writeInt(currentSelected)
        if (servicePriceMap != null) {
            parcel.writeInt(1)
            parcel.writeInt(servicePriceMap!!.size)
            for ((key, value) in servicePriceMap!!) {
                parcel.writeInt(key)
                value.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemConstraint> {
        override fun createFromParcel(parcel: Parcel): ItemConstraint {
            return ItemConstraint(parcel)
        }

        override fun newArray(size: Int): Array<ItemConstraint?> {
            return arrayOfNulls(size)
        }
    }

}
