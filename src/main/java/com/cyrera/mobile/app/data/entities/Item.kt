/*
 * Describes an item with Arabic and English names, rank, rate type and a list of ServiceOption
 * children, and lets it move through an Android Parcel. The Parcel constructor and writeToParcel
 * work as a pair: both must visit the fourteen properties in the same order with the same flag
 * conventions, or every later field is read from the wrong position.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Item(
    val id: Int?,
    val name_arabic: String?,
    val name_dual_arabic: String?,
    val name_english: String?,
    val name_plural_arabic: String?,
    val name_plural_english: String?,
    val parent: String?,
    val rank: Int?,
    val rate_type: String?,
    val service_option_name_arabic: String?,
    var service_option_name_english: String?,
    val service_options: List<ServiceOption>?,
    val variation_name_arabic: String?,
    val variation_name_english: String?

) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        when {
            // A non-zero flag means a list was written, so the next int is its size and that many
            // ServiceOption records follow, each rebuilt through ServiceOption's CREATOR. A size
            // of 0 gives an empty list rather than null, so the two cases stay distinct.
            parcel.readInt() != 0 -> {
                val serviceOptionsSize = parcel.readInt()
                val serviceOptionsValue =
                    java.util.ArrayList<ServiceOption>(serviceOptionsSize)
                for (i in 0 until serviceOptionsSize) {
                    serviceOptionsValue.add(ServiceOption.CREATOR.createFromParcel(parcel))
                }
                serviceOptionsValue
            }
            else -> null
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name_arabic)
        parcel.writeString(name_dual_arabic)
        parcel.writeString(name_english)
        parcel.writeString(name_plural_arabic)
        parcel.writeString(name_plural_english)
        parcel.writeString(parent)
        // rank uses the same flag-then-value layout as id, so the constructor reads it as a flag
        // and then, if that flag is set, the value.
        if (rank == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        parcel.writeString(rate_type)
        parcel.writeString(service_option_name_arabic)
        parcel.writeString(service_option_name_english)
        // Mirrors the reader: a null list writes 0, otherwise 1, then the count, then each option
        // inline. For example, two options write 1, 2, the first option, then the second option.
        if (service_options == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(service_options.size)
            service_options.forEach {
                it.writeToParcel(parcel, flags)
            }

        }
        parcel.writeString(variation_name_arabic)
        parcel.writeString(variation_name_english)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
