package com.cyrera.mobile.app.data.entities

/**
 * Reschedule body: the new "yyyy-MM-dd" date and the id of the chosen time slot.
 */
data class DateTime(
    val date: String,
    val time_slot: Int
)
