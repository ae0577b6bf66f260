/*
 * Immutable record of a slot id, start and end hour, and two names.
 */
package com.cyrera.mobile.app.data.entities

data class SlotTime(
    val id: Int, val startingHour: Int, val endingHour: Int,val nameArabic: String,val nameEnglish: String)
