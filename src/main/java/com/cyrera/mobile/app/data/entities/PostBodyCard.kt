/*
 * Holds card fields with empty-string defaults and nullable expiry month and year.
 */
package com.cyrera.mobile.app.data.entities

data class PostBodyCard(
    val type: String = "",
    val number: String = "",
    val expiry_month: Int? = null,
    val expiry_year: Int? = null,
    val cvv: String = ""
)
