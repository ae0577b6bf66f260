/*
 * Flattens a price point, an agent count and a duration into an Android Parcel and rebuilds the
 * object from it. Each nullable field is written as a presence flag (0 absent, 1 present),
 * followed by its value only when present. createFromParcel must read the fields in the same order
 * that writeToParcel wrote them.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class AgentTimeServiceDetails(
    var price_point: OrderPricePoint? = null,
    var agent_count: Int? = null,
    var duration: Int? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (price_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The properties are var, so Kotlin cannot smart-cast them after the null check and
            // needs !!. This nested write must produce the layout that OrderPricePoint.CREATOR
            // reads back.
            price_point!!.writeToParcel(parcel, flags)
        }
        // Example: agent_count = 3 writes the ints 1 then 3, while null writes only 0.
        if (agent_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(agent_count!!)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AgentTimeServiceDetails> {
            override fun createFromParcel(parcel: Parcel): AgentTimeServiceDetails {
                return AgentTimeServiceDetails(
                    price_point = if (parcel.readInt() != 0) {
                        OrderPricePoint.CREATOR.createFromParcel(parcel)
                    } else null,
                    agent_count = if (parcel.readInt() != 0) parcel.readInt() else null,
                    duration = if (parcel.readInt() != 0) parcel.readInt() else null,
                )
            }

            override fun newArray(size: Int): Array<AgentTimeServiceDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
