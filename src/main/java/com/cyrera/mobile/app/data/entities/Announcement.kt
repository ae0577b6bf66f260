/*
 * Parcels an announcement's Arabic and English title and body, its id, its rank and its url.
 * Strings are written as nullable strings, and each nullable Int is a presence flag followed by
 * its value only when present. createFromParcel reads in exactly this sequence, so any field
 * change must be made in both methods.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Announcement(
    val body_arabic: String?,
    val body_english: String?,
    val id: Int?,
    val rank: Int?,
    val title_arabic: String?,
    val title_english: String?,
    val url: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body_arabic)
        parcel.writeString(body_english)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Rank has its own flag, separate from id. Example: id = 5 with rank null writes 1, 5, 0.
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        parcel.writeString(title_arabic)
        parcel.writeString(title_english)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Announcement> {
            override fun createFromParcel(parcel: Parcel): Announcement {
                return Announcement(
                    body_arabic = parcel.readString(),
                    body_english = parcel.readString(),
                    id = if (parcel.readInt() != 0) parcel.readInt() else null,
                    rank = if (parcel.readInt() != 0) parcel.readInt() else null,
                    title_arabic = parcel.readString(),
                    title_english = parcel.readString(),
                    url = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Announcement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
