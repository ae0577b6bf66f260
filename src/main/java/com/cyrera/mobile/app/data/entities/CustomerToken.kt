package com.cyrera.mobile.app.data.entities

/**
 * Each update fills only one field; Gson leaves nulls out, so the other field is not sent.
 */
data class CustomerToken(
    val registration_id: String? = null,
    val permission_enabled: Boolean? = null
)
