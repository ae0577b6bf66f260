/*
 * Reads the listing, service, provider, tax rate and time slots from the launching intent, builds
 * the choice tiles for the service's rate type, and recomputes the price after every count or
 * residence choice. The top-level helpers work for any BaseActivity: availableDates and
 * freeTimeSlots derive bookable days and slots from the listing's availability. The show*Tiles
 * functions lay out tiles and select the first, calling their callback at once so state has a
 * value before any tap. Choosing a date rebuilds the time tiles from that day's free slots.
 * submitOrder then packs the choices into a SingleOrderRequest and an OrderValues summary.
 */
package com.cyrera.mobile.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.AgentTimeServiceDetails
import com.cyrera.mobile.app.data.entities.City
import com.cyrera.mobile.app.data.entities.FlatServiceDetails
import com.cyrera.mobile.app.data.entities.Listing
import com.cyrera.mobile.app.data.entities.Listings
import com.cyrera.mobile.app.data.entities.OrderPricePoint
import com.cyrera.mobile.app.data.entities.OrderValues
import com.cyrera.mobile.app.data.entities.OrderedService
import com.cyrera.mobile.app.data.entities.ResidenceServiceDetails
import com.cyrera.mobile.app.data.entities.Service
import com.cyrera.mobile.app.data.entities.ServiceProvider
import com.cyrera.mobile.app.data.entities.SingleOrderRequest
import com.cyrera.mobile.app.data.entities.TimeSlot
import com.cyrera.mobile.app.databinding.ActivityCatalogDetailBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.dialogs.SupportDialog
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.LocaleHelper
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The single-visit set-up of a listing (for the provider chosen on ServiceProviders, if any):
 * residence type and rooms, or agents and hours, then date, time slot and notes; Next opens
 * PlaceOrderPage with the order values and request.
 */
class CatalogDetail : BaseActivity(), KodeinAware {

    override val kodein by closestKodein()
    private val localCache: LocalCache by instance()
    private lateinit var binding: ActivityCatalogDetailBinding

    /**
     * Intent extras are read once, on first use; a missing listing leaves no dates to offer, and a
     * missing service falls into the flat branch with no price point, pricing at 0.
     */
    private val currentListing by lazy { intent?.getParcelableExtra<Listings>("listing") }
    private val orderService by lazy { intent?.getParcelableExtra<Service>("service") }
    /**
     * Without a tax_rate extra the rate is 0, so the final price equals the subtotal.
     */
    private val taxRateValue by lazy { intent?.getFloatExtra("tax_rate", 0f) ?: 0f }
    private val serviceProvider by lazy { intent?.getParcelableExtra<ServiceProvider>("service_provider") }
    /**
     * These slots are matched by id against the listing's availability, which picks the ones that
     * apply.
     */
    private val timeSlotVal by lazy { intent?.getParcelableArrayListExtra<TimeSlot>("time_slot") ?: arrayListOf() }

    private var currentLang = "en"
    private var currentCurrency = "SAR"
    /**
     * Current choices; 0 and null mean not chosen, and calculateAmount and submitOrder use them as
     * they stand, so an unchosen count prices to 0.
     */
    private var residenceType = 0
    private var roomCount = 0
    private var agentCount = 0
    private var duration = 0
    private var deliveryDate: Date? = null
    private var timeSlot: Int? = null
    /**
     * Written only by calculateAmount and read by submitOrder, so the order carries the price last
     * shown.
     */
    private var rate = 0f
    private var subTotal = 0f
    private var finalPriceValue = 0f

    /**
     * With a chosen provider the point must belong to it; without one, the first point for the
     * service from any provider is used. No match prices everything at 0 and sends null price
     * point fields.
     */
    private val pricePoint by lazy {
        currentListing?.price_points?.firstOrNull {
            it.service == orderService?.id && (serviceProvider == null || it.service_provider == serviceProvider?.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCatalogDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        currentLang = LocaleHelper.getLanguage(this) ?: "en"
        // Called once the language is known, because the symbol returned depends on it.
        currentCurrency = currencyOf(application as DariApp, localCache, currentLang)

        binding.topBarRoot.serviceName.text = if (currentLang == "en") orderService?.name_english else orderService?.name_arabic
        binding.topBarRoot.backLayoutBox.setOnClickListener { finish() }
        binding.topBarRoot.supportBtn.setOnClickListener {
            SupportDialog(true).show(supportFragmentManager, SupportDialog::class.java.name)
        }

        // Residence and agent_time services fill the first query boxes; any other rate type is
        // priced flat and needs none of them.
        when (orderService?.rate_type) {
            "residence" -> setResidenceLayout()
            "agent_time" -> setAgentLayout()
            else -> {
                binding.topSubServiceResidenceBox.visibility = View.GONE
                binding.queryOneBox.visibility = View.GONE
                binding.queryTwoBox.visibility = View.GONE
            }
        }

        // Only days that had at least one free slot when this list was built become tiles.
        val dates = availableDates(currentListing, timeSlotVal)
        // showDateTiles selects the first date at once, running this callback, so the time tiles
        // and timeSlot are filled before any tap; with no dates both stay empty.
        showDateTiles(binding.queryThreeLayout, binding.queryThreeParent, dates, currentLang) { date ->
            deliveryDate = date
            // Each date tap recomputes that day's free slots, using the current hour when the day
            // is today.
            showTimeTiles(binding.queryFourLayout, binding.queryFourParent, freeTimeSlots(currentListing, timeSlotVal, date), currentLang) {
                timeSlot = it.id
            }
        }
        (if (currentLang == "en") orderService?.note_instruction_english else orderService?.note_instruction_arabic)
            ?.takeIf { it.isNotEmpty() }?.let { binding.queryFive.text = it }

        // The tile setups may already have priced the order through their callbacks; this call
        // also gives flat-rate services, which have no count tiles, an amount on screen.
        calculateAmount()
        binding.nextBtn.setOnClickListener { submitOrder() }
    }

    private fun setResidenceLayout() {
        binding.queryTwoBox.visibility = View.GONE
        val types = orderService?.residence_types ?: emptyList()
        val residence = binding.rootResidenceLayout
        // Tags carry the residence type, so the shared click handler and the first-visible pick
        // below read it back from the tile.
        residence.apartmentLayout.tag = APARTMENT
        residence.villaLayout.tag = VILLA
        for (tile in listOf(residence.apartmentLayout, residence.villaLayout)) {
            // Tiles for types the service doesn't offer are hidden rather than removed, so the
            // preselection below skips them.
            tile.visibility = if (types.contains(tile.tag as Int)) View.VISIBLE else View.GONE
            tile.setOnClickListener {
                selectTile(residence.residenceLayout, tile)
                residenceType = tile.tag as Int
                calculateAmount()
            }
        }
        // The first visible child is preselected; if neither tile is offered, residenceType stays
        // 0.
        residence.residenceLayout.children.firstOrNull { it.visibility == View.VISIBLE }?.let {
            selectTile(residence.residenceLayout, it)
            residenceType = it.tag as Int
        }

        binding.queryOne.text = if (currentLang == "en") orderService?.room_count_instruction_english else orderService?.room_count_instruction_arabic
        showCountTiles(binding.queryOneLayout, binding.queryOneParent, orderService?.room_counts) {
            roomCount = it
            calculateAmount()
        }
    }

    private fun setAgentLayout() {
        binding.topSubServiceResidenceBox.visibility = View.GONE
        val agentType = if (currentLang == "en") orderService?.agent_type?.plural_name_english else orderService?.agent_type?.plural_name_arabic
        // The service's own instruction wins when present and non-empty; otherwise the string
        // resource is filled with the agent type's plural name.
        binding.queryOne.text = (if (currentLang == "en") orderService?.agent_count_selection_instruction_english
        else orderService?.agent_count_selection_instruction_arabic)?.takeIf { it.isNotEmpty() }
            ?: String.format(resources.getString(R.string.txt_queryOne), agentType)
        showCountTiles(binding.queryOneLayout, binding.queryOneParent, orderService?.agent_counts) {
            agentCount = it
            calculateAmount()
        }

        (if (currentLang == "en") orderService?.duration_selection_instruction_english
        else orderService?.duration_selection_instruction_arabic)?.takeIf { it.isNotEmpty() }?.let { binding.queryTwo.text = it }
        showCountTiles(binding.queryTwoLayout, binding.queryTwoParent, orderService?.durations) {
            duration = it
            calculateAmount()
        }
    }

    /** Rate × agents × hours (or the rate of the residence and rooms, or the flat rate) × visits, plus tax. */
    private fun calculateAmount() {
        val value = pricePoint?.price_point_value
        // frequency and period_count each default to 1: frequency 2 and period_count 4 give 8
        // visits.
        val visits = (orderService?.frequency ?: 1) * (orderService?.period_count ?: 1)
        subTotal = when (orderService?.rate_type) {
            "residence" -> {
                // The point must match both the chosen residence type and room count; no match or
                // an unparseable value gives a rate of 0.
                rate = value?.points?.firstOrNull { it.residence_type == residenceType && it.room_count == roomCount }
                    ?.value?.toFloatOrNull() ?: 0f
                rate * visits
            }
            "agent_time" -> {
                rate = value?.value?.toFloatOrNull() ?: 0f
                // Example: rate 50, 2 agents, 3 hours and 8 visits give 2400.
                rate * agentCount * duration * visits
            }
            else -> {
                rate = value?.value?.toFloatOrNull() ?: 0f
                rate * visits
            }
        }
        // taxRateValue is a fraction: a subtotal of 2400 at 0.15 gives 2760.
        finalPriceValue = subTotal + subTotal * taxRateValue
        binding.amountValue.text = "$currentCurrency \u200F${AppUtils.roundOfPrice(finalPriceValue.toString())}"
    }

    private fun submitOrder() {
        val serviceId = orderService?.id ?: 0
        val orderPricePoint = OrderPricePoint(pricePoint?.id, pricePoint?.rate_type, pricePoint?.date_modified)
        val orderRequest = SingleOrderRequest().also {
            // A provider picked earlier wins; otherwise the provider of the matched price point
            // goes with the order.
            it.service_provider = serviceProvider?.id ?: pricePoint?.service_provider
            // Only the details for the rate type are filled, mirroring the pricing branches of
            // calculateAmount.
            it.ordered_service = when (orderService?.rate_type) {
                "residence" -> OrderedService(serviceId, residence_service_details = ResidenceServiceDetails(orderPricePoint, residenceType, roomCount))
                "agent_time" -> OrderedService(serviceId, AgentTimeServiceDetails(orderPricePoint, agentCount, duration))
                else -> OrderedService(serviceId, flat_service_details = FlatServiceDetails(orderPricePoint))
            }
            it.listing = Listing(currentListing?.id, currentListing?.date_modified)
            // With no date chosen delivery_date is null, and with no slot chosen time_slot is too.
            it.delivery_date = deliveryDate?.let { date -> AppUtils.convertDate(date) }
            it.time_slot = timeSlot
            it.notes = binding.queryFiveEdtBox.text.toString()
            it.ordered_items = emptyList()
        }
        val agentType = orderService?.agent_type
        // Arguments are positional and must follow OrderValues' constructor order; the tax goes
        // over as a percentage, so 0.15 becomes 15.
        val orderValues = OrderValues(
            binding.topBarRoot.serviceName.text.toString(),
            agentCount,
            duration,
            subTotal,
            rate,
            taxRateValue * 100,
            finalPriceValue,
            currentCurrency,
            (if (agentCount > 1) {
                // The first label is plural only for more than one agent; the next argument is
                // always the singular name.
                if (currentLang == "en") agentType?.plural_name_english else agentType?.plural_name_arabic
            } else if (currentLang == "en") agentType?.singular_name_english else agentType?.singular_name_arabic) ?: "",
            (if (currentLang == "en") agentType?.singular_name_english else agentType?.singular_name_arabic) ?: "",
            currentListing?.payment_methods ?: emptyList(),
            orderService?.frequency ?: 1
        )
        startActivity(Intent(this, PlaceOrderPage::class.java).also {
            it.putExtra("order_values", orderValues)
            it.putExtra("order_request", orderRequest)
        })
    }

    companion object {
        // The residence types the apartment and villa tiles stand for.
        const val APARTMENT = 1
        const val VILLA = 2
    }
}

/** The city of the district, from the areas the launcher loaded into DariApp. */
internal fun cityOf(app: DariApp, districtId: Int): City? =
    app.cities?.firstOrNull { c -> c.id == app.districts?.firstOrNull { it.id == districtId }?.city }

/** The user's currency: that of the country of their district (a guest's chosen one), else SAR. */
internal fun currencyOf(app: DariApp, localCache: LocalCache, lang: String): String {
    // A signed-in user's profile district comes first; otherwise the stored district_id is used,
    // which is 0 when never saved.
    val districtId = localCache.getUser()?.customer_profile?.district ?: localCache.getIntData("district_id")
    // District, city and country are resolved against DariApp's in-memory lists; any missing link
    // leaves country null, and the fallback symbol for the language is returned.
    val country = app.countries?.firstOrNull { it.id == cityOf(app, districtId)?.country }
    return (if (lang == "en") country?.currency_symbol_english else country?.currency_symbol_arabic)
        ?: if (lang == "en") "SAR" else "\u0631\u0633"
}

/**
 * The days the listing can be booked on: its rolling window of lead times, or its start and end
 * dates, on its weekdays, leaving out excluded days and days with no free time slot.
 */
internal fun availableDates(listing: Listings?, timeSlots: List<TimeSlot>): List<Date> {
    val availability = listing?.service_availability ?: return emptyList()
    // Both window ends come from AppUtils.getNextDay; unset lead times use 0 for the start and 14
    // for a rolling end.
    var start = AppUtils.getNextDay(availability.minimum_lead_time ?: 0)
    // The != false test treats a null is_rolling_window as rolling; only an explicit false
    // switches to the fixed start and end dates.
    val end = if (availability.is_rolling_window != false) {
        AppUtils.getNextDay(availability.maximum_lead_time ?: 14)
    } else {
        // A fixed start date replaces the lead-time start only when later, so the minimum lead
        // time still holds; a missing end date gives getNextDay(30).
        availability.start_date?.let { AppUtils.convertDate(it) }?.let { if (it.after(start)) start = it }
        availability.end_date?.let { AppUtils.convertDate(it) } ?: AppUtils.getNextDay(30)
    }
    // A day from getDateRange survives only if freeTimeSlots finds a slot on it, so days whose
    // slots are all excluded, or today too late, are dropped.
    return AppUtils.getDateRange(
        start, end, availability.weekdays ?: emptyList(), availability.exclusions ?: emptyList(),
        availability.time_slots ?: emptyList()
    ).filter { freeTimeSlots(listing, timeSlots, it).isNotEmpty() }
}

/** The listing's time slots on the date that no exclusion takes and, today, that start after the hour lead time. */
internal fun freeTimeSlots(listing: Listings?, timeSlots: List<TimeSlot>, date: Date): List<TimeSlot> {
    val availability = listing?.service_availability ?: return emptyList()
    // Exclusions are matched by comparing their date with convertDate's text for this day, and
    // today is found the same way.
    val day = AppUtils.convertDate(date)
    val today = day == AppUtils.convertDate(Date())
    // Current hour plus hour_lead_time: at 10 with a lead time of 3, only today's slots starting
    // after 13 remain, and one starting at 13 does not.
    val hour = AppUtils.convertTimeStampToHour(System.currentTimeMillis()) + (availability.hour_lead_time ?: 0)
    // A null time_slots list rejects every slot, while a null exclusions list excludes none, since
    // null != false is true; after filtering, slots with no starting hour sort first.
    return timeSlots.filter { slot ->
        availability.time_slots?.contains(slot.id) == true &&
            availability.exclusions?.none { it.date == day && it.timeSlot == slot.id } != false &&
            (!today || (slot.starting_hour ?: 0) > hour)
    }.sortedBy { it.starting_hour }
}

internal fun selectTile(layout: ViewGroup, tile: View) {
    // Only the given tile ends up selected; every other child of layout is cleared.
    layout.children.forEach { it.isSelected = it === tile }
}

/** Number tiles (agents, hours, rooms); the first is chosen at the start. */
internal fun BaseActivity.showCountTiles(layout: LinearLayout, parent: ViewGroup, counts: List<Int>?, onSelect: (Int) -> Unit) {
    // Null counts add no tiles, and then nothing is preselected or reported.
    counts?.forEach { count ->
        val tile = LayoutInflater.from(this).inflate(R.layout.tile_shape_square, parent, false) as AppCompatButton
        tile.text = count.toString()
        tile.setOnClickListener {
            selectTile(layout, tile)
            onSelect(count)
        }
        layout.addView(tile)
    }
    // Preselecting calls onSelect, so the caller's state and price are set without a tap.
    layout.getChildAt(0)?.let {
        selectTile(layout, it)
        onSelect(counts!![0])
    }
}

/** Date tiles; the first is chosen at the start. */
internal fun BaseActivity.showDateTiles(layout: LinearLayout, parent: ViewGroup, dates: List<Date>, lang: String, onSelect: (Date) -> Unit) {
    dates.forEach { date ->
        val tile = LayoutInflater.from(this).inflate(R.layout.tile_rectangle_date, parent, false)
        val calendar = Calendar.getInstance().apply { time = date }
        tile.findViewById<MaterialTextView>(R.id.monthTxt).text = SimpleDateFormat("MMM", Locale.ENGLISH).format(date)
        tile.findViewById<MaterialTextView>(R.id.dateTxt).text = calendar[Calendar.DATE].toString()
        tile.findViewById<MaterialTextView>(R.id.dayTxt).text =
            (if (lang == "ar") AppUtils.daysArabic else AppUtils.days)[calendar[Calendar.DAY_OF_WEEK] - 1]
        tile.setOnClickListener {
            selectTile(layout, tile)
            onSelect(date)
        }
        layout.addView(tile)
    }
    layout.getChildAt(0)?.let {
        selectTile(layout, it)
        onSelect(dates[0])
    }
}

/** Time-slot tiles, replacing those of an earlier date; the first is chosen at the start. */
internal fun BaseActivity.showTimeTiles(layout: LinearLayout, parent: ViewGroup, slots: List<TimeSlot>, lang: String, onSelect: (TimeSlot) -> Unit) {
    layout.removeAllViews()
    slots.forEach { slot ->
        val tile = LayoutInflater.from(this).inflate(R.layout.tile_rectangle_time, parent, false)
        tile.findViewById<MaterialTextView>(R.id.dayTxt).text = if (lang == "en") slot.name_english else slot.name_arabic
        tile.findViewById<MaterialTextView>(R.id.dayTime).text =
            "${AppUtils.getTime(this, slot.starting_hour ?: 0)} - ${AppUtils.getTime(this, slot.ending_hour ?: 0)}"
        tile.setOnClickListener {
            selectTile(layout, tile)
            onSelect(slot)
        }
        layout.addView(tile)
    }
    // With no free slots nothing is selected and onSelect is not called.
    layout.getChildAt(0)?.let {
        selectTile(layout, it)
        onSelect(slots[0])
    }
}
