// Stand-in for the app's backend, for tests and the local start: the in-memory state (accounts,
// tokens, reset codes, areas, catalogue, orders and jobs, promo codes, cards, ratings, events),
// seeded from stub-seed.json. Each StubBackend gets a fresh State.
package com.cyrera.mobile.app.stub

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate

internal class Account(
    val id: Int,
    var email: String,
    var phone: String,
    var password: String,
    var firstName: String,
    var lastName: String,
    var role: String,
    var district: Int?,
    var address: String?,
    var latitude: Double?,
    var longitude: Double?,
    val cards: MutableList<Card> = mutableListOf()
)

/** A saved card (id > 0) or, for the billing stand-in, a fresh card token (id 0, token set). */
internal class Card(
    val id: Int,
    val token: String?,
    val last4: String,
    val bin: String,
    val scheme: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val timeStamp: Long?
)

internal class Job(
    val id: Int,
    val orderId: Int,
    var date: String,
    var hour: Int?,
    var status: Int,
    var timeSlot: Int?,
    val agents: List<Int>
)

internal class Order(
    val id: Int,
    val customerId: Int,
    val listingId: Int,
    val serviceId: Int,
    val providerId: Int?,
    val orderDate: String,
    var status: String,
    val deliveryDate: String,
    val timeSlot: Int?,
    val hour: Int?,
    val paymentMethod: Int,
    val fee: Double,
    val promoCode: String?,
    val discount: Double,
    val taxRate: Double,
    val subtotal: Double,
    val tax: Double,
    val total: Double,
    val weekdays: List<Int>,
    val notes: String?,
    val countryId: Int,
    val orderedService: Map<String, Any?>?,
    val orderedItems: List<Map<String, Any?>>,
    val jobs: MutableList<Job>,
    val cardId: Int?,
    val newCard: Card?,
    val saveCard: Boolean,
    var paid: Boolean,
    var savedCard: Card? = null
)

internal class Rating(
    val id: Int,
    val jobId: Int,
    val customerId: Int,
    val rating: Int,
    val comment: String?,
    val images: MutableList<String> = mutableListOf()
)

internal class PromoCode(
    val id: Int,
    val code: String,
    val percentage: Boolean,
    val discount: Double,
    val maxDiscount: Double,
    val listings: List<Int>,
    val active: Boolean
)

/** Push settings stored by the four marketing token updates. */
class PushSetting(var registrationId: String? = null, var permissionEnabled: Boolean? = null)

/** Job statuses: the app hides the reschedule button for 2, 3, 8 and 9. */
internal object JobStatus {
    const val SCHEDULED = 1
    const val IN_PROGRESS = 2
    const val COMPLETED = 3
    const val CANCELLED = 8
    const val MISSED = 9
}

internal object PaymentMethods {
    const val CASH = 1
    const val CARD = 2
}

internal class State(seed: JsonObject) {
    val accounts = mutableListOf<Account>()
    val tokens = mutableMapOf<String, Int>()
    val resetCodes = mutableMapOf<Int, String>()
    val cardTokens = mutableMapOf<String, Card>()
    val orders = mutableListOf<Order>()
    val ratings = mutableListOf<Rating>()
    val events = mutableListOf<JsonObject>()
    val customerPush = mutableMapOf<Int, PushSetting>()
    val anonymousPush = mutableMapOf<String, PushSetting>()
    val anonymousKeys = mutableSetOf<String>()

    val countries: List<JsonObject> = seed.obj("areas")!!.objects("countries")
    val cities: List<JsonObject> = seed.obj("areas")!!.objects("cities")
    val districts: List<JsonObject> = seed.obj("areas")!!.objects("districts")

    private val catalog: JsonObject = seed.obj("catalog")!!
    val listings: List<JsonObject> = catalog.objects("listings")
    val services: List<JsonObject> = catalog.objects("services")
    val items: List<JsonObject> = catalog.objects("items")
    val providers: List<JsonObject> = catalog.objects("service_providers")
    val timeSlots: List<JsonObject> = catalog.objects("time_slots")
    val announcements: List<JsonObject> = catalog.objects("announcements")
    val overrides: List<JsonObject> = catalog.objects("city_wide_availability_overrides")
    val gracePeriod: Int? = catalog.int("grace_period")
    val refundRates: JsonObject? = catalog.obj("cancellation_refund_rates")
    val taxRates: Map<Int, String> = catalog.obj("tax_rates")!!.entrySet()
        .associate { (k, v) -> k.toInt() to v.asString }
    val districtListings: Map<Int, List<Int>> = catalog.obj("district_listings")!!.entrySet()
        .associate { (k, v) -> k.toInt() to v.asJsonArray.map { it.asInt } }

    val agents: Map<Int, String> = seed.objects("agents").associate { it.int("id")!! to it.str("name")!! }
    val promoCodes: List<PromoCode> = seed.objects("promo_codes").map {
        PromoCode(
            it.int("id")!!, it.str("code")!!, it.bool("discount_is_percentage") ?: false,
            it.dbl("discount") ?: 0.0, it.dbl("max_discount_amount") ?: 0.0,
            it.ints("listings"), it.bool("active") ?: true
        )
    }
    val appVersions: JsonObject = seed.obj("app_versions")!!

    private var nextIds = mutableMapOf("account" to 100, "card" to 100, "order" to 1001, "job" to 5001, "rating" to 1)

    fun nextId(kind: String): Int {
        val id = nextIds.getValue(kind)
        nextIds[kind] = id + 1
        return id
    }

    init {
        for (a in seed.objects("accounts")) {
            val profile = a.obj("customer_profile") ?: JsonObject()
            val account = Account(
                a.int("id")!!, a.str("email")!!, a.str("phone_number")!!, a.str("password")!!,
                a.str("first_name") ?: "", a.str("last_name") ?: "", a.str("role") ?: "customer",
                profile.int("district"), profile.str("address"), profile.dbl("latitude"), profile.dbl("longitude")
            )
            for (c in a.objects("cards")) {
                account.cards.add(
                    Card(
                        c.int("id")!!, null, c.str("last4")!!, c.str("bin")!!, c.str("scheme")!!,
                        c.int("expiry_month")!!, c.int("expiry_year")!!, System.currentTimeMillis()
                    )
                )
            }
            accounts.add(account)
        }
    }

    fun account(id: Int): Account? = accounts.firstOrNull { it.id == id }
    fun listing(id: Int?): JsonObject? = listings.firstOrNull { it.int("id") == id }
    fun service(id: Int?): JsonObject? = services.firstOrNull { it.int("id") == id }
    fun item(id: Int?): JsonObject? = items.firstOrNull { it.int("id") == id }
    fun provider(id: Int?): JsonObject? = providers.firstOrNull { it.int("id") == id }
    fun timeSlot(id: Int?): JsonObject? = timeSlots.firstOrNull { it.int("id") == id }
    fun district(id: Int?): JsonObject? = districts.firstOrNull { it.int("id") == id }
    fun city(id: Int?): JsonObject? = cities.firstOrNull { it.int("id") == id }
    fun country(id: Int?): JsonObject? = countries.firstOrNull { it.int("id") == id }

    /** Country of a district through its city; district-less callers get the first country. */
    fun countryOfDistrict(districtId: Int?): JsonObject {
        val city = city(district(districtId)?.int("city"))
        return country(city?.int("country")) ?: countries.first()
    }

    /** A service's own value of a list member, or its parent's when the variant leaves it out. */
    fun serviceInts(service: JsonObject, name: String): List<Int> {
        val own = service.ints(name)
        if (own.isNotEmpty()) return own
        return service(service.str("parent")?.toIntOrNull())?.ints(name) ?: emptyList()
    }

    fun serviceObj(service: JsonObject, name: String): JsonObject? =
        service.obj(name) ?: service(service.str("parent")?.toIntOrNull())?.obj(name)

    companion object {
        /** Reads stub-seed.json from the classpath, or from stubs/backend/ when run from the repo root. */
        fun load(): State {
            val stream = State::class.java.getResourceAsStream("/stub-seed.json")
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: File("stubs/backend/stub-seed.json").takeIf { it.exists() }?.readText()
                ?: error("stub-seed.json is neither on the classpath nor in stubs/backend/")
            val seed = JsonParser.parseString(text).asJsonObject
            return State(seed).also { it.seedOrders(seed) }
        }
    }

    /** Seeded orders are placed through the same rules as the app's, dated relative to today. */
    private fun seedOrders(seed: JsonObject) {
        for (o in seed.objects("orders")) {
            val customer = accounts.first { it.email == o.str("customer") }
            val request = o.obj("request")!!.deepCopy()
            request.addProperty("delivery_date", LocalDate.now().plusDays((o.int("delivery_in_days") ?: 1).toLong()).toString())
            val order = Orders.place(this, customer, request, seeding = true, agents = o.ints("agents"))
            order.status = o.str("status") ?: order.status
            order.paid = order.paymentMethod == PaymentMethods.CASH || order.status != "pending_payment"
            o.int("job_status")?.let { status -> order.jobs.forEach { it.status = status } }
        }
    }
}
