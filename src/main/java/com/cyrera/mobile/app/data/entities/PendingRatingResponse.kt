/*
 * Carries a pending rating record, made of an agent list, order, job and customer ids and a date,
 * across Android parcels. writeToParcel and the Parcel constructor work as a pair. Fields go out
 * and come back in the same fixed order, and each nullable value except the date follows a
 * presence flag. Any change to one side must be mirrored on the other.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class PendingRatingResponse(
    var agents: ArrayList<Agents>? = arrayListOf(),
    var order_id: Int? = null,
    var job_id: Int? = null,
    var date: String? = null,
    var customer_id: Int? = null
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The size follows the presence flag. For example, two agents are read as 1, 2, then
            // two agent records in sequence.
            val size = parcel.readInt()
            ArrayList<Agents>(size).apply {
                repeat(size) { add(Agents.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<PendingRatingResponse> {
        override fun createFromParcel(parcel: Parcel): PendingRatingResponse {
            return PendingRatingResponse(parcel)
        }

        override fun newArray(size: Int): Array<PendingRatingResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0 and no size. An empty but non-null list writes 1, 0, so it
        // stays distinct from null after a round trip.
        agents.let { data ->
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(data.size)
                for (i in 0 until data.size) {
                    data[i].writeToParcel(parcel, flags)
                }
            }
        }

    order_id.let { data ->
        if (data == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(data)
        }
    }

        job_id.let { data ->
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(data)
            }
        }

        // The date gets no flag because writeString itself encodes null.
        parcel.writeString(date)

        customer_id.let { data ->
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(data)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
