package com.cyrera.mobile.app.data.entities

/**
 * Names and currency symbols come in both languages; cities point back to a country by id.
 */
data class Country(
    val id: Int,
    val name_english: String,
    val name_arabic: String,
    val currency_symbol_english: String?,
    val currency_symbol_arabic: String?
)
