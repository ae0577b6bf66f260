/*
 * Holds one order's details as an immutable value: top-level order fields plus nested records for
 * the provider, time slot, ordered service and its jobs. Money values such as subtotal, tax,
 * discount, total, price and rate are nullable strings, so any arithmetic needs parsing first.
 * Fields typed Any? or List<Any>? have no fixed shape, so check their runtime type before use.
 */
package com.cyrera.mobile.app.data.entities

/**
 * Only id, customer, payment_method, service_frequency, service_period_count and listing are
 * non-null; every other property may be null and callers must handle that.
 */
data class MyOrderDetailResponse(
    val id: Int,
    val customer: Int,
    val service_provider: ServiceProvider?,
    val order_date: String?,
    val status: String?,
    val shipping_address: String?,
    val shipping_latitude: String?,
    val shipping_longitude: String?,
    val notes: String?,
    val delivery_date: String?,
    val time_slot: TimeSlot?,
    val hour: Any?,
    val service_type: String?,
    val currency_symbol_english: String?,
    val currency_symbol_arabic: String?,
    val payment_method: Int,
    val payment_method_fee: String?,
    val due_date: String?,
    val promo_code: Any?,
    val discount: String?,
    val tax_rate: String?,
    val service_frequency: Int,
    val service_period_count: Int,
    val listing: Int,
    val time_zone_identifier: String?,
    val weekdays: List<Any>?,
    val ordered_service: OrderedService?,
    val ordered_items: List<MyOrderItems>?,
    val subtotal: String?,
    val promo_code_discount: String?,
    val tax: String?,
    val total: String?,
    val jobs: List<Jobs>?
) {
    /**
     * The logo properties are Any?, so their content type is not fixed here.
     */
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
     * Nothing here checks that starting_hour comes before ending_hour.
     */
    data class TimeSlot(
        val id: Int,
        val name_english: String?,
        val name_arabic: String?,
        val starting_hour: Int,
        val ending_hour: Int
    )

    /**
     * Both detail properties are nullable, and nothing here requires exactly one of them to be
     * set.
     */
    data class OrderedService(
        val service: Int,
        val service_name_english: String?,
        val service_name_arabic: String?,
        val service_rate_type: String?,
        val price: String?,
        val residence_service_details: ResidenceServiceDetails?,
        val agent_time_service_details: AgentTimeServiceDetails?
    ) {
        data class ResidenceServiceDetails(
            val residence_type: Int,
            val room_count: Int,
            val rate: String
        )

        data class AgentTimeServiceDetails(
            val agent_type: AgentType?,
            val agent_count: Int,
            val duration: Int,
            val rate: String?
        ) {
            /**
             * Only the Arabic name has a dual form; English has singular and plural only.
             */
            data class AgentType(
                val id: Int,
                val singular_name_english: String?,
                val singular_name_arabic: String?,
                val dual_name_arabic: String?,
                val plural_name_english: String?,
                val plural_name_arabic: String?
            )
        }
    }


        /**
         * Job status is an Int, unlike the order's String status.
         */
        data class Jobs(
            val id: Int?,
            val date: String?,
            val hour: String?,
            val status: Int?,
            val timeslot_id: Int?,
            val agents: List<String>,
            val is_reschedulable: Boolean,
            val non_reschedulable_reason: String?
        )



}
