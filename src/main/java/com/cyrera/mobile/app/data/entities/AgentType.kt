/*
 * Writes an agent type's name fields and id into a Parcel and reads them back. Strings go straight
 * in, because writeString and readString carry null themselves; the nullable id gets a presence
 * flag. Reading mirrors the write order field by field, so adding or reordering a property means
 * changing both methods together.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

data class AgentType(
    val dual_name_arabic: String?,
    val id: Int?,
    val plural_name_arabic: String?,
    val plural_name_english: String?,
    val singular_name_arabic: String?,
    val singular_name_english: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dual_name_arabic)
        // id is a val here, so the null check smart-casts it and no !! is needed. Example: id = 7
        // becomes the ints 1, 7.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(plural_name_arabic)
        parcel.writeString(plural_name_english)
        parcel.writeString(singular_name_arabic)
        parcel.writeString(singular_name_english)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AgentType> {
            override fun createFromParcel(parcel: Parcel): AgentType {
                return AgentType(
                    dual_name_arabic = parcel.readString(),
                    id = if (parcel.readInt() != 0) parcel.readInt() else null,
                    plural_name_arabic = parcel.readString(),
                    plural_name_english = parcel.readString(),
                    singular_name_arabic = parcel.readString(),
                    singular_name_english = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AgentType?> {
                return arrayOfNulls(size)
            }
        }

    }
}
