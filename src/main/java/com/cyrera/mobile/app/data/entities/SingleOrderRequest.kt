/*
 * Carries one order request and turns it into an Android Parcel and back. writeToParcel writes
 * each field in a fixed order. Nullable numbers, nested objects and lists are each preceded by a
 * 1/0 presence flag, and lists also by their size. The CREATOR reads the same sequence back in the
 * same order. Strings go without a flag, since Parcel's writeString and readString carry null
 * themselves. Any change to field order or encoding must be made on both sides, or every later
 * field is misread.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are mutable and default to null, so an empty request can be built and filled in
 * afterwards.
 */
data class SingleOrderRequest(
    var ordered_service: OrderedService? = null,
    var payment_method: Int? = null,
    var listing: Listing? = null,
    var delivery_date: String? = null,
    var weekdays: List<Int>? = null,
    var card_payment: CardPayment? = null,
    var service_provider: Int? = null,
    var notes: String? = null,
    var promo_code: String? = null,
    var time_slot: Int? = null,
    var ordered_items: List<ServiceItems>? = null,
    var hour: Int? = null,

) : Parcelable  {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SingleOrderRequest> {
            override fun createFromParcel(parcel: Parcel): SingleOrderRequest {
                // Each readInt() == 0 consumes a presence flag, and the value is read only when
                // the flag is nonzero, matching exactly what writeToParcel emitted.
                return SingleOrderRequest(
                    ordered_service = if (parcel.readInt() == 0) null else OrderedService.CREATOR.createFromParcel(parcel),
                    payment_method = if (parcel.readInt() == 0) null else parcel.readInt(),
                    listing = if (parcel.readInt() == 0) null else Listing.CREATOR.createFromParcel(parcel),
                    delivery_date = parcel.readString(),
                    weekdays = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
                    card_payment = if (parcel.readInt() == 0) null else CardPayment.CREATOR.createFromParcel(parcel),
                    service_provider = if (parcel.readInt() == 0) null else parcel.readInt(),
                    notes = parcel.readString(),
                    promo_code = parcel.readString(),
                    time_slot = if (parcel.readInt() == 0) null else parcel.readInt(),
                    ordered_items = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        // Each item is rebuilt with ServiceItems' own creator, which must read
                        // exactly what that item's writeToParcel wrote.
                        ServiceItems.CREATOR.createFromParcel(
                            parcel
                        )
                    },
                    hour = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<SingleOrderRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: payment_method = 3 writes 1 then 3, while null writes only 0, keeping the reader's
     * position aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ordered_service == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ordered_service?.writeToParcel(parcel, flags)
        }
        if (payment_method == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment_method?.let { parcel.writeInt(it) }
        }
        if (listing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            listing?.writeToParcel(parcel, flags)
        }
        parcel.writeString(delivery_date)
        if (weekdays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader's List(size) knows how many ints to
            // take. An empty list writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(weekdays!!.size)
            weekdays!!.forEach {
                parcel.writeInt(it)
            }
        }
        if (card_payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            card_payment?.writeToParcel(parcel, flags)
        }
        if (service_provider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            service_provider?.let { parcel.writeInt(it) }
        }

        // No flag here, which matches the bare readString calls for notes and promo_code on the
        // read side.
        parcel.writeString(notes)
        parcel.writeString(promo_code)
        if (time_slot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            time_slot?.let { parcel.writeInt(it) }
        }

        if (ordered_items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ordered_items!!.size)
            ordered_items!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // hour is written last, matching the last read in createFromParcel.
        if (hour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hour?.let { parcel.writeInt(it) }
        }

    }
}
