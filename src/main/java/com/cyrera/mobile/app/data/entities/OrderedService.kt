/*
 * Wraps a service id with up to three optional detail objects and carries them through an Android
 * Parcel. Each optional detail is written as a 0 or 1 presence flag followed, when 1, by its own
 * fields. The parcel constructor reads each flag and body in that same order through that detail's
 * CREATOR.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class OrderedService(
    val service: Int,
    @Expose
    val agent_time_service_details: AgentTimeServiceDetails? = null,
    @Expose
    val flat_service_details: FlatServiceDetails? = null,
    @Expose
    val residence_service_details: ResidenceServiceDetails? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else AgentTimeServiceDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FlatServiceDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ResidenceServiceDetails.CREATOR.createFromParcel(parcel)
    )

    /**
     * For service 3 with only flat details set, the parcel holds 3, 0, 1, the flat details'
     * fields, then 0. The reader checks each flag before calling a CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(service)
        agent_time_service_details.let { agentTimeServiceDetails ->
            if (agentTimeServiceDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                agentTimeServiceDetails.writeToParcel(parcel, flags)
            }
        }
        flat_service_details.let { flatServiceDetails ->
            if (flatServiceDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                flatServiceDetails.writeToParcel(parcel, flags)
            }
        }
        residence_service_details.let { residenceServiceDetail ->
            if (residenceServiceDetail == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                residenceServiceDetail.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderedService> {
            override fun createFromParcel(parcel: Parcel) = OrderedService(parcel)

            override fun newArray(size: Int): Array<OrderedService?> {
                return arrayOfNulls(size)
            }
        }
    }
}
