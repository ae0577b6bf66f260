/*
 * Makes optional pricing, residence type and room count Parcelable; writeToParcel and
 * CREATOR.createFromParcel share only the parcel layout, a presence flag before each present
 * value, so both must keep the same field order.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class ResidenceServiceDetails(
    val price_point: OrderPricePoint?,
    val residence_type: Int?,
    val room_count: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag stands for null and 1 means the value follows, so null, 3, null writes the ints
        // 0, 1, 3, 0.
        if (price_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price_point.writeToParcel(parcel, flags)
        }
        if (residence_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(residence_type)
        }
        if (room_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(room_count)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResidenceServiceDetails> {
        override fun createFromParcel(parcel: Parcel): ResidenceServiceDetails {
            // Arguments run left to right, so each flag is read just before its value and the
            // fields come back in write order.
            return ResidenceServiceDetails(
                if (parcel.readInt() == 0) null else OrderPricePoint.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ResidenceServiceDetails?> {
            return arrayOfNulls(size)
        }
    }

}
