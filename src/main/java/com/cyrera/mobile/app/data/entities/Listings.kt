/*
 * Flattens a listing record into an Android Parcel and rebuilds it, so the record can be passed
 * between Android components. writeToParcel writes the fields in declaration order. Before every
 * nullable number, boolean, nested object and list it puts a 0/1 presence flag, while strings go
 * straight through writeString. The nested Creator reads the same sequence back in the same order
 * and passes the values to the constructor. Any field that is added, removed or reordered must
 * change both methods together, or every read after that point picks up the wrong values.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Listings(
    val category: Category?,
    val date_modified: String?,
    val description_arabic: String?,
    val description_english: String?,
    val id: Int?,
    val image: String?,
    val image_date_modified: String?,
    val image_height: Int?,
    val image_width: Int?,
    val parent: String?,
    val payment_methods: List<PaymentMethod>?,
    val price_points: List<PricePoint>?,
    val rank: Int?,
    val requires_service_provider_selection: Boolean?,
    val service: Int?,
    val service_availability: ServiceAvailability?,
    val service_providers: List<Int>?,
    val subtitle_arabic: String?,
    val subtitle_english: String?,
    val tag_arabic: String?,
    val tag_english: String?,
    val title_arabic: String?,
    val title_english: String?
) : Parcelable {

    /**
     * Each optional non-string field begins with an int flag. Null writes only 0, and a value
     * writes 1 and then its payload: id = 42 gives 1, 42, while id = null gives just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Category writes its own fields inline here with no length prefix, so the reader must
            // consume exactly what this call writes.
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(date_modified)
        parcel.writeString(description_arabic)
        parcel.writeString(description_english)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(image_date_modified)
        if (image_height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(image_height)
        }
        if (image_width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(image_width)
        }
        parcel.writeString(parent)
        if (payment_methods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Lists are written as flag, size, then each element, so two payment methods give 1,
            // 2, followed by both records.
            parcel.writeInt(payment_methods.size)
            for (v in payment_methods) {
                v.writeToParcel(parcel, flags)
            }
        }
        if (price_points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price_points.size)
            for (v in price_points) {
                v.writeToParcel(parcel, flags)
            }
        }
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        if (requires_service_provider_selection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an int after its flag, so true gives 1, 1 and false gives
            // 1, 0.
            parcel.writeInt(if (requires_service_provider_selection) 1 else 0)
        }
        if (service == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(service)
        }
        if (service_availability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            service_availability.writeToParcel(parcel, flags)
        }
        if (service_providers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Provider ids are plain ints, so [3, 7] is written as 1, 2, 3, 7.
            parcel.writeInt(service_providers.size)
            for (v in service_providers) {
                parcel.writeInt(v)
            }
        }
        parcel.writeString(subtitle_arabic)
        parcel.writeString(subtitle_english)
        parcel.writeString(tag_arabic)
        parcel.writeString(tag_english)
        parcel.writeString(title_arabic)
        parcel.writeString(title_english)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. There are no field tags, so
     * position alone decides which value is which.
     */
    class Creator : Parcelable.Creator<Listings> {
        override fun createFromParcel(parcel: Parcel): Listings {
            // A flag of 0 means null, and any other value means the payload follows.
            val category = if (parcel.readInt() == 0) {
                null
            } else {
                Category.CREATOR.createFromParcel(parcel)
            }
            // writeString and readString carry null themselves, so string fields need no separate
            // flag.
            val date_modified = parcel.readString()
            val description_arabic = parcel.readString()
            val description_english = parcel.readString()
            val id = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val image = parcel.readString()
            val image_date_modified = parcel.readString()
            val image_height = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val image_width = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val parent = parcel.readString()
            val payment_methods = if (parcel.readInt() == 0) {
                null
            } else {
                // The stored count sizes the list and bounds the loop. A count of 0 gives an empty
                // list, not null, which matches an empty list that was written.
                val count = parcel.readInt()
                val paymentMethods = ArrayList<PaymentMethod>(count)
                for (i in 0 until count) {
                    paymentMethods.add(PaymentMethod.CREATOR.createFromParcel(parcel))
                }
                paymentMethods
            }
            val price_points = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val pricePoints = ArrayList<PricePoint>(count)
                for (i in 0 until count) {
                    pricePoints.add(PricePoint.CREATOR.createFromParcel(parcel))
                }
                pricePoints
            }
            val rank = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val requires_service_provider_selection = if (parcel.readInt() == 0) {
                null
            } else {
                // Any nonzero stored int reads back as true.
                parcel.readInt() != 0
            }
            val service = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val service_availability = if (parcel.readInt() == 0) {
                null
            } else {
                ServiceAvailability.CREATOR.createFromParcel(parcel)
            }
            val service_providers = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val providerIds = ArrayList<Int>(count)
                for (i in 0 until count) {
                    providerIds.add(parcel.readInt())
                }
                providerIds
            }
            val subtitle_arabic = parcel.readString()
            val subtitle_english = parcel.readString()
            val tag_arabic = parcel.readString()
            val tag_english = parcel.readString()
            val title_arabic = parcel.readString()
            val title_english = parcel.readString()
            // The arguments follow the constructor's declaration order, the same order in which
            // the values were read.
            return Listings(
                category,
                date_modified,
                description_arabic,
                description_english,
                id,
                image,
                image_date_modified,
                image_height,
                image_width,
                parent,
                payment_methods,
                price_points,
                rank,
                requires_service_provider_selection,
                service,
                service_availability,
                service_providers,
                subtitle_arabic,
                subtitle_english,
                tag_arabic,
                tag_english,
                title_arabic,
                title_english
            )
        }

        /**
         * The array starts filled with nulls, as the Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<Listings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Listings> = Creator()
    }
}
