/*
 * Holds a promo code's id and text, its discount as a string, a percentage flag and a string cap.
 */
package com.cyrera.mobile.app.data.entities

data class PromoCodeResponse(
        val id: Int,
        val code: String,
        val discount_is_percentage: Boolean,
        val discount: String,
        val max_discount_amount: String
)
