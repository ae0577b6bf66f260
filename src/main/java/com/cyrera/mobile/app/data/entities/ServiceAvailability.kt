/*
 * Holds a service's availability settings (dates, lead times, hour, weekday and slot lists,
 * exclusions) and converts them to and from an Android Parcel. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must always change together. Nullable numbers, booleans and lists get a 0/1 presence marker
 * first. Strings carry their own null through writeString/readString. CREATOR is the entry point
 * Android uses to rebuild instances.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class ServiceAvailability(
    val closing_hour: Int?,
    val end_date: String?,
    val exclusions: List<Exclusions>?,
    val hour_lead_time: Int?,
    val hours: List<Int>?,
    val is_in_time_slots: Boolean?,
    val is_rolling_window: Boolean?,
    val maximum_lead_time: Int?,
    val minimum_lead_time: Int?,
    val start_date: String?,
    val time_slots: List<Int>?,
    val weekdays: List<Int>?
) : Parcelable {
    // Each nullable field is preceded by a 0/1 presence marker; lists also carry their size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Exclusions.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() }
    ) {
    }

    /**
     * The write order must match the Parcel constructor exactly, because inserting or reordering
     * one field shifts every later read. For example, closing_hour = 18 writes 1 then 18, while
     * null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (closing_hour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(closing_hour)
        }
        // end_date needs no presence marker because writeString and readString already round-trip
        // null.
        parcel.writeString(end_date)
        if (exclusions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the constructor's List(size) knows how many
            // Exclusions to read. Each exclusion writes itself, so Exclusions.CREATOR must consume
            // exactly that layout.
            parcel.writeInt(exclusions.size)
            for (exclusion in exclusions) {
                exclusion.writeToParcel(parcel, flags)
            }
        }
        if (hour_lead_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hour_lead_time)
        }
        if (hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // hours = [9, 10] writes 1, 2, 9, 10. An empty list writes 1, 0 and reads back as an
            // empty list, not null.
            parcel.writeInt(hours.size)
            for (value in hours) {
                parcel.writeInt(value)
            }
        }
        if (is_in_time_slots == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints, and the reader treats any nonzero value as true. For
            // example, false writes 1 then 0.
            parcel.writeInt(if (is_in_time_slots) 1 else 0)
        }
        if (is_rolling_window == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_rolling_window) 1 else 0)
        }
        if (maximum_lead_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maximum_lead_time)
        }
        if (minimum_lead_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimum_lead_time)
        }
        parcel.writeString(start_date)
        if (time_slots == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(time_slots.size)
            for (value in time_slots) {
                parcel.writeInt(value)
            }
        }
        if (weekdays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weekdays.size)
            for (value in weekdays) {
                parcel.writeInt(value)
            }
        }
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it under the static field name that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<ServiceAvailability> {
        override fun createFromParcel(parcel: Parcel): ServiceAvailability {
            return ServiceAvailability(parcel)
        }

        override fun newArray(size: Int): Array<ServiceAvailability?> {
            return arrayOfNulls(size)
        }
    }

}
