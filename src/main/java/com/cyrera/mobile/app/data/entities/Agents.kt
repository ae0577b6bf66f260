/*
 * Parcels an agent's id and name. The nullable id is written as a presence flag plus its value,
 * the name as a nullable string, and both are read back in that order.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Agents(
    var id: Int? = null,
    var name: String? = null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A mutable id cannot be smart-cast, hence !!. A null id writes just 0 and reads back
            // as null.
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Agents> {
            override fun createFromParcel(parcel: Parcel): Agents {
                return Agents(
                    id = if (parcel.readInt() != 0) parcel.readInt() else null,
                    name = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Agents?> {
                return arrayOfNulls(size)
            }
        }

    }
}
