package com.cyrera.mobile.app.data.entities

/**
 * The cancelled order's id and its status after cancelling.
 */
data class DeleteOrderResponse(
    val id: Int?,
    val status: String?
)
