/*
 * Pairs a promo code with the listing, provider, delivery date and time slot to check it against,
 * all as strings.
 */
package com.cyrera.mobile.app.data.entities

data class PromoCodeChecker(
        val promo_code: String,
        val listing: String,
        val service_provider: String,
        val service_delivery_date: String,
        val time_slot: String
)
