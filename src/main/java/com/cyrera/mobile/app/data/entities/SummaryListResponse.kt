/*
 * Models a list of order summaries, each carrying dates, status, English and Arabic names, a
 * nested service provider and an optional time slot.
 */
package com.cyrera.mobile.app.data.entities

/**
 * Extending ArrayList makes an instance the list itself, with no wrapper field around the items.
 */
class SummaryListResponse : ArrayList<SummaryListResponse.SummaryListResponseItem>(){
    /**
     * Only the Int and Boolean fields here and in the nested classes are non-null; other fields
     * accept null.
     */
    data class SummaryListResponseItem(
        val id: Int,
        val order_date: String?,
        val status: String?,
        val delivery_date: String?,
        val hour: Any?,
        val service_frequency: Int,
        val service_period_count: Int,
        val currency_symbol_english: String?,
        val currency_symbol_arabic: String?,
        val payment_method: Int,
        val time_zone_identifier: String?,
        val service_name_english: String?,
        val service_name_arabic: String?,
        val service_provider: ServiceProvider?,
        val weekdays: List<Any?>?,
        val time_slot: TimeSlot?,
        val total: String?
    ) {
        data class ServiceProvider(
            val company_name_english: String?,
            val company_name_arabic: String?,
            val logo: Any?,
            val logo_date_modified: Any?,
            val logo_height: Any?,
            val logo_width: Any?,
            val is_internal: Boolean,
            val id: Int
        )

        /**
         * No range or order check ties starting_hour to ending_hour.
         */
        data class TimeSlot(
            val id: Int,
            val name_english: String?,
            val name_arabic: String?,
            val starting_hour: Int,
            val ending_hour: Int
        )
    }
}
