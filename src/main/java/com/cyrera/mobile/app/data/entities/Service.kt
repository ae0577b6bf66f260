/*
 * Carries one service definition, with paired Arabic and English instruction texts and lists of
 * allowed selection values, between Android components as a Parcelable. writeToParcel flattens
 * every property into the Parcel in declaration order, and the private Parcel constructor reads
 * them back in that same order, so the two must change together. Nullable numbers, lists and the
 * nested AgentType are preceded by an int flag, 0 for null and 1 for present, while strings rely
 * on Parcel's own null handling. Creator, exposed through the static CREATOR field, is how Android
 * rebuilds instances.
 */
package com.cyrera.mobile.app.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, so a partly filled service can be parcelled and read back. The order
 * of these parameters is the order in which the Parcel constructor must supply values.
 */
data class Service(
    val agent_count_selection_instruction_arabic: String?,
    val agent_count_selection_instruction_english: String?,
    val agent_counts: List<Int>?,
    val agent_type: AgentType?,
    val date_selection_instruction_arabic: String?,
    val date_selection_instruction_english: String?,
    val duration_selection_instruction_arabic: String?,
    val duration_selection_instruction_english: String?,
    val durations: List<Int>?,
    val frequency: Int?,
    val id: Int?,
    val item_constraints: List<ItemConstraint>?,
    val items: List<Int>?,
    val name_arabic: String?,
    val name_english: String?,
    val note_instruction_arabic: String?,
    val note_instruction_english: String?,
    val parent: String?,
    val period_count: Int?,
    val rank: Int?,
    val rate_type: String?,
    val residence_type_instruction_arabic: String?,
    val residence_type_instruction_english: String?,
    val residence_types: List<Int>?,
    val room_count_instruction_arabic: String?,
    val room_count_instruction_english: String?,
    val room_counts: List<Int>?,
    val time_selection_instruction_arabic: String?,
    val time_selection_instruction_english: String?,
    val title_as_variant_arabic: String?,
    val title_as_variant_english: String?,
    val variant_selection_instruction_arabic: String?,
    val variant_selection_instruction_english: String?,
    val weekday_selection_instruction_arabic: String?,
    val weekday_selection_instruction_english: String?
) : Parcelable {
    // Lists are written as a presence flag followed by their size and elements
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
        if (parcel.readInt() == 0) null else AgentType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<ItemConstraint>(size).apply { repeat(size) { add(ItemConstraint.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Writes fields strictly in constructor-parameter order. Inserting, removing or reordering a
    // write without the matching change in the Parcel constructor shifts every later read onto the
    // wrong values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agent_count_selection_instruction_arabic)
        parcel.writeString(agent_count_selection_instruction_english)
        // For agent_counts = [2, 4] this writes 1, 2, 2, 4, and for null it writes only 0. An
        // empty list writes 1, 0, which reads back as an empty list rather than null.
        if (agent_counts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(agent_counts.size)
            agent_counts.forEach { parcel.writeInt(it) }
        }
        // After the flag, the nested AgentType writes its own fields, passing flags through.
        // AgentType.CREATOR reads it back at the same position.
        if (agent_type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            agent_type.writeToParcel(parcel, flags)
        }
        parcel.writeString(date_selection_instruction_arabic)
        parcel.writeString(date_selection_instruction_english)
        parcel.writeString(duration_selection_instruction_arabic)
        parcel.writeString(duration_selection_instruction_english)
        if (durations == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(durations.size)
            durations.forEach { parcel.writeInt(it) }
        }
        // A nullable Int takes two ints when present: frequency = 3 gives 1, 3, and null gives
        // just 0. The reader checks the flag before it reads a second int.
        if (frequency == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(frequency)
        }
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Elements carry no per-item null flag. Each ItemConstraint writes itself, and the reader
        // calls ItemConstraint.CREATOR exactly size times in sequence.
        if (item_constraints == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(item_constraints.size)
            item_constraints.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { parcel.writeInt(it) }
        }
        // Strings need no presence flag, because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(name_arabic)
        parcel.writeString(name_english)
        parcel.writeString(note_instruction_arabic)
        parcel.writeString(note_instruction_english)
        parcel.writeString(parent)
        if (period_count == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(period_count)
        }
        if (rank == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        parcel.writeString(rate_type)
        parcel.writeString(residence_type_instruction_arabic)
        parcel.writeString(residence_type_instruction_english)
        if (residence_types == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(residence_types.size)
            residence_types.forEach { parcel.writeInt(it) }
        }
        parcel.writeString(room_count_instruction_arabic)
        parcel.writeString(room_count_instruction_english)
        if (room_counts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(room_counts.size)
            room_counts.forEach { parcel.writeInt(it) }
        }
        parcel.writeString(time_selection_instruction_arabic)
        parcel.writeString(time_selection_instruction_english)
        parcel.writeString(title_as_variant_arabic)
        parcel.writeString(title_as_variant_english)
        parcel.writeString(variant_selection_instruction_arabic)
        parcel.writeString(variant_selection_instruction_english)
        parcel.writeString(weekday_selection_instruction_arabic)
        parcel.writeString(weekday_selection_instruction_english)
    }

    // Returns 0, marking the parcelled data as holding no special contents such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a Service by delegating to the private Parcel constructor, which reads from the
    // parcel's current position. newArray supplies the null-filled arrays Android needs when it
    // unparcels arrays of this type.
    class Creator : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            return Service(parcel)
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = Creator()
    }
}
