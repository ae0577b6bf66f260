/*
 * Plain city record with an id, English and Arabic names and an integer country; unlike Category,
 * it is not Parcelable.
 */
package com.cyrera.mobile.app.data.entities

data class City(
    val id: Int,
    val name_english: String,
    val name_arabic: String,
    val country: Int
)
