/*
 * Describes a company with names in two languages, an id, an internal flag and logo metadata, and
 * serializes it to a Parcel so it can pass between Android components. The Parcel constructor must
 * mirror writeToParcel field for field, so adding or reordering a property means changing both.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class ServiceProvider(
    val company_name_arabic: String?,
    val company_name_english: String?,
    val id: Int?,
    val is_internal: Boolean?,
    val logo: String?,
    val logo_date_modified: String?,
    val logo_height: String?,
    val logo_width: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceProvider> {
            override fun createFromParcel(parcel: Parcel) = ServiceProvider(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ServiceProvider>(size)
        }
    }

    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(company_name_arabic)
        writeString(company_name_english)
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        // The Boolean takes two ints, a presence flag and then 1 or 0, so false is written as 1,0
        // and reads back as false rather than null.
        if (is_internal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (is_internal) 1 else 0)
        }
        // The strings need no presence flag because Parcel records a null string itself.
        writeString(logo)
        writeString(logo_date_modified)
        writeString(logo_height)
        writeString(logo_width)
    }

}
