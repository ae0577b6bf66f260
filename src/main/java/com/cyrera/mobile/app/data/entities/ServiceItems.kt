/*
 * Holds one service item entry with optional flat and area detail objects, two plain ints and an
 * optional service option, and converts it to and from a Parcel. The Parcel constructor reads
 * fields in the same order writeToParcel writes them. Only the three @Expose fields are kept by a
 * Gson instance built with excludeFieldsWithoutExposeAnnotation, so such an instance skips item
 * and item_count.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class ServiceItems(
    @Expose
    var flat_item_details: FlatItemDetails? = null,
    @Expose
    var area_item_details: AreaItemDetails? = null,
    var item: Int = 0,
    var item_count: Int = 0,
    @Expose
    var service_option: Int? = null
) : Parcelable {
    // Nullable fields are preceded by a 0/1 presence marker.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FlatItemDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AreaItemDetails.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Copying each var into a local lets the smart cast work and guarantees the null check and the
     * write see the same value. Nested details are written inline after their marker, so their
     * CREATORs must read exactly what their writeToParcel writes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val flatItemDetails = flat_item_details
        if (flatItemDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flatItemDetails.writeToParcel(parcel, flags)
        }
        val areaItemDetails = area_item_details
        if (areaItemDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            areaItemDetails.writeToParcel(parcel, flags)
        }
        // item and item_count are non-null and have no marker. For example, item_count = 3 writes
        // just 3.
        parcel.writeInt(item)
        parcel.writeInt(item_count)
        // service_option = 5 writes 1, 5, while null writes only 0 and reads back as null.
        val serviceOption = service_option
        if (serviceOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceOption)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceItems> {
        override fun createFromParcel(parcel: Parcel): ServiceItems {
            return ServiceItems(parcel)
        }

        override fun newArray(size: Int): Array<ServiceItems?> {
            return arrayOfNulls(size)
        }
    }
}
