package com.cyrera.mobile.app.data.entities

/**
 * A marketing event, filled from the extras EventTrackingService is started with; unset values
 * stay null.
 */
data class CreateEvent(
    val event_type: String? = null,
    val user_id: String? = null,
    val order_id: String? = null,
    val order_currency: String? = null,
    val order_price: String? = null,
    val service_id: String? = null,
    val service_name: String? = null,
    val service_provider_id: String? = null,
    val service_provider_name: String? = null
)
