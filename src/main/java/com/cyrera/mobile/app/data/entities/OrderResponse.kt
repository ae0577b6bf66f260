/*
 * Holds a status string, a redirect URI and the order's id wrapper.
 */
package com.cyrera.mobile.app.data.entities

data class OrderResponse(
    val status: String,
    val redirect_uri: String,
    val order: OrderID
)
