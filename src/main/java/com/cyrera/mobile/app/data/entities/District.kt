package com.cyrera.mobile.app.data.entities

/**
 * city holds the id of the City the district belongs to, not a nested object.
 */
data class District(
    val id: Int,
    val city: Int,
    val name_english: String,
    val name_arabic: String
)
