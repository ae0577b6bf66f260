/*
 * One line of an order: an item and its service option, each named in English and Arabic, with
 * count, rate type, price and optional flat or area rate details.
 */
package com.cyrera.mobile.app.data.entities

data class MyOrderItems(
    val item: Int,
    val item_name_english: String?,
    val item_name_arabic: String?,
    val service_option: Int,
    val service_option_name_english: String?,
    val service_option_name_arabic: String?,
    val item_count: Int,
    val item_rate_type: String?,
    val price: String?,
    val flat_item_details: FlatItemDetails?,
    val area_item_details: AreaItemDetails?,
) {
    data class FlatItemDetails(
        val order: Int,
        val rate: String?
    )

    /**
     * Area rate details carry the area next to the rate, both as nullable strings.
     */
    data class AreaItemDetails(
        val order: Int,
        val area: String?,
        val rate: String?
    )
}
