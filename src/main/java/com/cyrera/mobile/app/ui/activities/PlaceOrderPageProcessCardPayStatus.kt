/*
 * After a card payment, removes the placeholder entry from the page's card list and appends the
 * new card to the cached user, then saves that user. Next it starts the event-tracking service for
 * the placed order, then opens the order-complete page and closes this one. All of this runs
 * inside withContext on Dispatchers.Default.
 */
package com.cyrera.mobile.app.ui.activities

import android.content.Intent

import com.cyrera.mobile.app.data.entities.Cards
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.EventTrackingService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlaceOrderPage.processCardPayStatus(orderId: Int?, card: Cards?): Intent {
    AppUtils.logger("processCardPayStatus  remove card ${orderId}")
    // The block's last expression, the order-complete Intent, becomes the function's return value.
    return withContext(Dispatchers.Default) {
        // Drop the placeholder card entry (id == -1) before adding the real one
        val placeholderCard = mutableCardList.firstOrNull { it.id == -1 }
        // Only the first entry with id -1 is removed.
        if (placeholderCard != null) {
            AppUtils.logger("Remove card ${placeholderCard}")
            mutableCardList.remove(placeholderCard)
        }
        if (card != null) {
            AppUtils.logger("processCardPayStatus  add new card")
            // The card is added to the user's cards list, which starts with this card if it had none.
            localCache.getUser()?.apply {
                cards = (cards ?: arrayListOf()).apply {
                    this.add(card)
                }
                localCache.saveUser(this)
            }
        }
        AppUtils.logger("processCardPayStatus  track event")
        Intent(this@processCardPayStatus, EventTrackingService::class.java).apply {
            putExtra("USER_ID", localCache.getUser()?.id ?: "")
            // A null orderId becomes the text "null" here and in order_id.
            putExtra("ORDER_ID", orderId.toString())
            putExtra("ORDER_CURRENCY", orderValues?.currency)
            // The price is the total text with the currency removed and trimmed, so "USD 25.00"
            // with currency "USD" gives "25.00".
            putExtra("ORDER_PRICE", binding.totalAmount.text.toString().replace("${orderValues?.currency ?: ""}","").trim())
            putExtra("EVENT_TYPE", "Placed order")
            this@processCardPayStatus.startService(this)
        }
        AppUtils.logger("processCardPayStatus OrderCompletePage")
        Intent(this@processCardPayStatus, OrderCompletePage::class.java).apply {
            putExtra("order_id", orderId.toString())
            putExtra("service_provider", orderRequest?.service_provider)
            startActivity(this)
            finish()
        }
    }
}
