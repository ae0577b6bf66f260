/*
 * Pairs one date, kept as a plain String, with the list of SlotTime entries that belong to it, as
 * an immutable data class whose equality and copy come from those two properties.
 */
package com.cyrera.mobile.app.data.entities

/**
 * Both properties are non-null and set only through the constructor, so a date with no slots must
 * be built with an empty list rather than null.
 */
data class ResheduleTimeSlot (
    val date: String,
    val timeSlots : List<SlotTime>
):List<ResheduleTimeSlot> {
    override val size: Int
        get() = TODO("Not yet implemented")

    override fun contains(element: ResheduleTimeSlot): Boolean {
        TODO("Not yet implemented")
    }

    override fun containsAll(elements: Collection<ResheduleTimeSlot>): Boolean {
        TODO("Not yet implemented")
    }

    override fun get(index: Int): ResheduleTimeSlot {
        TODO("Not yet implemented")
    }

    override fun indexOf(element: ResheduleTimeSlot): Int {
        TODO("Not yet implemented")
    }

    override fun isEmpty(): Boolean {
        TODO("Not yet implemented")
    }

    override fun iterator(): Iterator<ResheduleTimeSlot> {
        TODO("Not yet implemented")
    }

    override fun lastIndexOf(element: ResheduleTimeSlot): Int {
        TODO("Not yet implemented")
    }

    override fun listIterator(): ListIterator<ResheduleTimeSlot> {
        TODO("Not yet implemented")
    }

    override fun listIterator(index: Int): ListIterator<ResheduleTimeSlot> {
        TODO("Not yet implemented")
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<ResheduleTimeSlot> {
        TODO("Not yet implemented")
    }
}
