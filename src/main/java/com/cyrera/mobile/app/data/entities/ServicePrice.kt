/*
 * Carries a position, an item, an optional option, and a length and width that both default to
 * 100. It round-trips these through a Parcel, and the Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class ServicePrice (
    var position : Int = 0,
    var item : Int = 0,
    var option : Int? = null,
    var length: Float = 100f,
    var width: Float = 100f
): Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ServicePrice> {
        override fun createFromParcel(parcel: Parcel): ServicePrice {
            return ServicePrice(parcel)
        }

        override fun newArray(size: Int): Array<ServicePrice?> {
            return arrayOfNulls(size)
        }
    }


    constructor(parcel: Parcel):this(
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat()
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       with(parcel){
           writeInt(position)
           writeInt(item)
           // A present option is written as flag 1 followed by its value; absent as a single 0
           writeInt(option?.let { writeInt(1); it } ?:0)
           writeFloat(length)
           writeFloat(width)
       }

    }
}
