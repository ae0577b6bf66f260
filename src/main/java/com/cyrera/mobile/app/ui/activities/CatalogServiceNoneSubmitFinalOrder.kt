package com.cyrera.mobile.app.ui.activities

import android.content.Intent
import com.cyrera.mobile.app.data.entities.OrderValues
import com.cyrera.mobile.app.data.entities.SingleOrderRequest

/** Opens PlaceOrderPage with the order values and the request set up on this screen. */
fun CatalogServiceNone.submitFinalOrder(orders: OrderValues, order: SingleOrderRequest) {
    startActivity(Intent(this, PlaceOrderPage::class.java).also {
        it.putExtra("order_values", orders)
        it.putExtra("order_request", order)
    })
}
