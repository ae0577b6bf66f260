package com.cyrera.mobile.app.data.entities

/**
 * Answer of the payment success callback: the paid order, its status and the card used, if any.
 */
data class CardPaymentSuccess(
    val status: String?,
    val order_id: Int?,
    val card: Cards?
)
