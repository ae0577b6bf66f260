package com.cyrera.mobile.app.ui.activities

import android.content.Intent
import android.widget.EditText
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.entities.OrderValues
import com.cyrera.mobile.app.data.entities.SingleOrderRequest

/** Opens PlaceOrderPage with the order values and the request set up on this screen, notes included. */
fun CatalogServiceNone.submitFinalOrder(orderValues: OrderValues, order: SingleOrderRequest) {
    // Notes are read from the screen at submit and replace any notes already on the order. No
    // other extras go on to PlaceOrderPage.
    order.notes = findViewById<EditText>(R.id.queryFiveEdtBox).text.toString()
    startActivity(Intent(this, PlaceOrderPage::class.java).also {
        it.putExtra("order_values", orderValues)
        it.putExtra("order_request", order)
    })
}
