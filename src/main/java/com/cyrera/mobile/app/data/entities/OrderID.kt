/*
 * Wraps the numeric order id that OrderResponse carries.
 */
package com.cyrera.mobile.app.data.entities

data class OrderID(
    val id: Int
)
