package com.cyrera.mobile.app.data.entities

/**
 * A payment card. The token service answers with the same shape (token set, id 0) before the card
 * is saved; a saved card has its own id. Every field has a default, so Gson keeps the defaults for
 * fields a response leaves out.
 */
data class Cards(
    var id: Int = 0,
    var token: String? = null,
    var last4: String? = null,
    var bin: String? = null,
    var scheme: String? = null,
    var expiry_month: Int = 0,
    var expiry_year: Int = 0,
    var timeStamp: Long? = null
)
