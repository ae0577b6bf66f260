/*
 * Holds one catalog payload of announcements, availability overrides, items, listings, service
 * providers, services, a tax rate, time slots, a grace period and refund rates, and turns it into
 * an Android Parcel and back. writeToParcel writes the fields in constructor order, and each list
 * is written as a count followed by each element's own writeToParcel output.
 * CREATOR.createFromParcel reads that same sequence in the same order from the one shared stream.
 * The two methods must therefore change together, because a field that is added, dropped or moved
 * on one side shifts every later read. Each element type must also read back exactly the bytes it
 * writes.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable, so a catalog with any part missing can still be built and parcelled; a
 * null list and an empty list stay distinct, parcelled as flag 0 versus flag 1 followed by size 0.
 */
data class CatalogResponse(
    val announcements: List<Announcement>?,
    val city_wide_availability_overrides: List<CityWiseOverride>?,
    val items: List<Item>?,
    val listings: List<Listings>?,
    val service_providers: List<ServiceProvider>?,
    val services: List<Service>?,
    val tax_rate: String?,
    val time_slots: List<TimeSlot>?,
    val grace_period: Int?,
    val cancellation_refund_rates: CancelRefundRates?

):Parcelable {

    // Each nullable field except tax_rate is preceded by a presence flag: 0 for null, 1 for a value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (announcements == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The count tells createFromParcel how many records to read; for two announcements the
            // parcel gets 1, then 2, then two announcement records.
            parcel.writeInt(announcements.size)
            for (announcement in announcements) {
                announcement.writeToParcel(parcel,flags)
            }
        }
        if (city_wide_availability_overrides == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(city_wide_availability_overrides.size)
            for (cityOverride in city_wide_availability_overrides) {
                cityOverride.writeToParcel(parcel,flags)
            }
        }
        if (items == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel,flags)
            }
        }
        if (listings == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(listings.size)
            for (listing in listings) {
                listing.writeToParcel(parcel,flags)
            }
        }
        if (service_providers == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(service_providers.size)
            for (provider in service_providers) {
                provider.writeToParcel(parcel,flags)
            }
        }
        if (services == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(services.size)
            for (service in services) {
                service.writeToParcel(parcel,flags)
            }
        }
        // tax_rate needs no flag of its own because writeString records a null string itself and
        // readString gives it back as null.
        parcel.writeString(tax_rate)
        if (time_slots == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(time_slots.size)
            for (timeSlot in time_slots) {
                timeSlot.writeToParcel(parcel,flags)
            }
        }
        // The flag is needed because writeInt only takes a plain Int; without it a null grace
        // period could not be told apart from 0.
        if (grace_period == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(grace_period)
        }
        if (cancellation_refund_rates == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Refund rates are a single object, so only the presence flag comes before its record
            // and no count is written.
            cancellation_refund_rates.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it as the class's static CREATOR field
     * when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<CatalogResponse> {
        override fun createFromParcel(parcel: Parcel): CatalogResponse {
            return CatalogResponse(
                announcements = if (parcel.readInt() == 0) null else {
                    // Reached only after a flag of 1, so a size of 0 gives an empty list, not
                    // null.
                    val size = parcel.readInt()
                    var list = mutableListOf<Announcement>()
                    // The loop reads exactly size records, and each createFromParcel call moves
                    // the shared parcel position past its own record.
                    for (i in 0..<size) {
                        list.add(Announcement.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                city_wide_availability_overrides = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    var list = mutableListOf<CityWiseOverride>()
                    for (i in 0..<size) {
                        list.add(CityWiseOverride.createFromParcel(parcel))
                    }
                    list
                },
                items = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    var list = mutableListOf<Item>()
                    for (i in 0..<size) {
                        list.add(Item.createFromParcel(parcel))
                    }
                    list
                },
                listings = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    var list = mutableListOf<Listings>()
                    for (i in 0..<size) {
                        list.add(Listings.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                service_providers = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    var list = mutableListOf<ServiceProvider>()
                    for (i in 0..<size) {
                        list.add(ServiceProvider.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                services = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    var list = mutableListOf<Service>()
                    for (i in 0..<size) {
                        list.add(Service.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                tax_rate = parcel.readString(),
                time_slots = if (parcel.readInt() == 0) null else {
                    // This block starts only after the tax_rate string has been read; the grace
                    // period flag and value, then the refund-rates flag and record, follow, in the
                    // same order as the end of writeToParcel.
                    val size = parcel.readInt()
                    var list = mutableListOf<TimeSlot>()
                    for (i in 0..<size) {
                        list.add(TimeSlot.createFromParcel(parcel))
                    }
                    list

                },
                grace_period = if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0 ) null else CancelRefundRates.createFromParcel(parcel)
            )
        }

        /**
         * Creates an array of the given size with every slot null, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<CatalogResponse?> {
            return arrayOfNulls(size)
        }
    }
}
