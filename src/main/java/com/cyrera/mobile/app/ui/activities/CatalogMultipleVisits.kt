/*
 * Lets the user build a multi-visit order from a listing by picking an agent count, a duration and
 * a service variant, shows the taxed price, then continues to CatalogMultipleVisitChild. onCreate
 * reads intent extras lazily, resolves the currency from the cached user's district, city and
 * country, builds the three tile rows through loadService and wires the next button. Tile clicks
 * write the shared fields agentCount, durationPeriod, pricePoint and currentService, then call
 * calculateAmount, which refreshes subTotal, finalPriceValue and the amount label. The next button
 * reads those same fields to assemble OrderValues and a SingleOrderRequest and passes them on as
 * extras.
 */
package com.cyrera.mobile.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children

import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.AgentTimeServiceDetails
import com.cyrera.mobile.app.data.entities.Listing
import com.cyrera.mobile.app.data.entities.Listings
import com.cyrera.mobile.app.data.entities.OrderPricePoint
import com.cyrera.mobile.app.data.entities.OrderValues
import com.cyrera.mobile.app.data.entities.OrderedService
import com.cyrera.mobile.app.data.entities.PricePoint
import com.cyrera.mobile.app.data.entities.Service
import com.cyrera.mobile.app.data.entities.SingleOrderRequest
import com.cyrera.mobile.app.data.entities.TimeSlot
import com.cyrera.mobile.app.databinding.ActivityMultipleVisitBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.EventTrackingService
import com.cyrera.mobile.app.utils.LocaleHelper
import com.google.android.material.textview.MaterialTextView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * KodeinAware so that the instance() delegate for localCache resolves against the kodein property
 * declared below.
 */
class CatalogMultipleVisits : BaseActivity(), KodeinAware {

    /**
     * Assigned in onCreate before any view access; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMultipleVisitBinding

    /**
     * Cast on first use; supplies the districts, cities and countries lists used to resolve the
     * currency.
     */
    private val app: DariApp by lazy {
        application as DariApp
    }

    override val kodein: Kodein by kodein()

    private val localCache: LocalCache by instance()

    // Extras
    private val currentListing: Listings? by lazy {
        // When this extra is absent, currentListing stays null and onCreate skips building the
        // selection rows, so no price is ever computed or shown.
        intent?.getParcelableExtra<Listings>("listing")
    }

    private val orderService: Service? by lazy {
        intent?.getParcelableExtra<Service>("service")
    }

    /**
     * getFloatExtra returns 0f when the extra is missing; the value is a fraction that is scaled
     * by 100 to a percentage both in the price maths and in OrderValues, so 0.15 becomes 15.
     */
    private val taxRateValue: Float? by lazy {
        intent?.getFloatExtra("tax_rate", 0f)
    }

    /**
     * The !! makes the first read throw NullPointerException if the extra is missing; it is first
     * read in setQueryThreeLayout, so only when a listing was passed.
     */
    private val services: ArrayList<Service> by lazy {
        intent?.getParcelableArrayListExtra<Service>("services")!!
    }

    /**
     * Also forced with !!, but only read when the next button is tapped, where it is forwarded
     * unchanged to the child screen.
     */
    private val timeSlotVal: ArrayList<TimeSlot> by lazy {
        intent?.getParcelableArrayListExtra<TimeSlot>("time_slot")!!
    }

    /**
     * Set in onCreate, defaulting to "en"; every text choice below treats "en" as English and any
     * other value as Arabic.
     */
    lateinit var currentLang: String
    /**
     * Overwritten in onCreate before any price text is built.
     */
    var currentCurrency: String = "SAR"
    /**
     * Mirrors the selected agent tile's tag; stays 0 when the service has no agent counts.
     */
    var agentCount: Int = 0
    /**
     * Mirrors the selected duration tile's tag; stays 0 when the service has no durations.
     */
    var durationPeriod: Int = 0
    /**
     * -1 matches no country unless onCreate replaces it from the cached user.
     */
    private var countryId: Int = -1
    /**
     * subTotal and finalPriceValue are written only by calculateAmount; until its first run they
     * are null and the next button sends 0f for both.
     */
    var subTotal: Float? = null
    var finalPriceValue: Float? = null
    /**
     * pricePoint and currentService describe the selected variant tile; set by setQueryThreeLayout
     * and by its tile clicks.
     */
    var pricePoint: PricePoint? = null
    var currentService: Service? = null

    /**
     *
     * Lifecycle methods...
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultipleVisitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppUtils.logger("CatalogMultipleVisits----> Activity")
        currentLang = LocaleHelper.getLanguage(this) ?: "en"

        // Set Service Name
        binding.rootTopBarLayout?.serviceName?.text = if (currentLang == "en") {
            orderService?.name_english
        } else {
            orderService?.name_arabic
        }

        // Without a cached user the block is skipped, countryId stays -1 and the currency lookups
        // below fall through to their defaults.
        localCache.user?.let { user ->
            val district =
                app.districts?.find { it.id == user.customer_profile?.district }

            val city =
                app.cities?.find { it.id == district?.city }

            // The country id falls back to 1 when the user's district, its city or the city's
            // country cannot be resolved. It is set before the currency lines below read it.
            countryId = city?.country ?: 1
        }

        // If the country is missing or its symbol is null, English falls back to "SAR" and the
        // Arabic branch uses its own fallback literal.
        currentCurrency = if (currentLang == "en") {
            app.countries?.find { it.id == countryId }?.currency_symbol_english ?: "SAR"
        } else {
            app.countries?.find { it.id == countryId }?.currency_symbol_arabic ?: "\u0631\u0633"
        }

        // Set Services based on current listing
        if (currentListing != null) {
            // loadService runs after currentCurrency is set because the variant tiles and the
            // amount label embed it.
            loadService()
        }

        AppUtils.logger("CurrentListing: ${currentListing.toString()}")

        // The handler reads the selection fields at tap time, so it sends whatever the tiles and
        // calculateAmount last stored.
        binding.nextBtn.setOnClickListener {
            // Set Order values
            CoroutineScope(Dispatchers.Default).launch {
                // Nulls pass straight through when no variant is selected, for example when the
                // listing had no services.
                val orderPricePoint = OrderPricePoint(
                    this@CatalogMultipleVisits.pricePoint?.id,
                    this@CatalogMultipleVisits.pricePoint?.rate_type,
                    this@CatalogMultipleVisits.pricePoint?.date_modified
                )

                val serviceTitle = if (this@CatalogMultipleVisits.currentLang == "en") {
                    this@CatalogMultipleVisits.currentService?.title_as_variant_english ?: ""
                } else {
                    this@CatalogMultipleVisits.currentService?.title_as_variant_arabic ?: ""
                }

                Log.d("SettingServiceName2: ", serviceTitle.toString())

                // Tax goes in as a percentage (0.15 becomes 15). The agent label is plural only
                // when more than one agent is chosen, so 3 agents use plural_name_* while 1 or 0
                // use singular_name_*; the argument after it is always the singular name, and
                // frequency defaults to 1.
                val orderValues = OrderValues(
                    serviceTitle,
                    this@CatalogMultipleVisits.agentCount,
                    this@CatalogMultipleVisits.durationPeriod,
                    this@CatalogMultipleVisits.subTotal ?: 0f,
                    this@CatalogMultipleVisits.pricePoint?.price_point_value?.value?.toFloat() ?: 0f,
                    ((this@CatalogMultipleVisits.taxRateValue ?: 0f) * 100),
                    this@CatalogMultipleVisits.finalPriceValue ?: 0f,
                    this@CatalogMultipleVisits.currentCurrency,
                    if (this@CatalogMultipleVisits.agentCount > 1) {
                        if (this@CatalogMultipleVisits.currentLang == "en") {
                            this@CatalogMultipleVisits.orderService?.agent_type?.plural_name_english ?: ""
                        } else {
                            this@CatalogMultipleVisits.orderService?.agent_type?.plural_name_arabic ?: ""
                        }
                    } else if (this@CatalogMultipleVisits.currentLang == "en") {
                        this@CatalogMultipleVisits.orderService?.agent_type?.singular_name_english ?: ""
                    } else {
                        this@CatalogMultipleVisits.orderService?.agent_type?.singular_name_arabic ?: ""
                    },
                    if (this@CatalogMultipleVisits.currentLang == "en") {
                        this@CatalogMultipleVisits.orderService?.agent_type?.singular_name_english ?: ""
                    } else {
                        this@CatalogMultipleVisits.orderService?.agent_type?.singular_name_arabic
                            ?: ""
                    },
                    this@CatalogMultipleVisits.currentListing?.payment_methods
                        ?: emptyList(),
                    this@CatalogMultipleVisits.currentService?.frequency ?: 1
                )

                // The request carries the ids and modification dates of the price point and
                // listing; a missing service falls back to id 0 and ordered_items is always empty
                // here.
                val multipleOrderRequest = SingleOrderRequest().also {
                    it.service_provider = this@CatalogMultipleVisits.pricePoint?.service_provider
                    it.ordered_service = OrderedService(
                        this@CatalogMultipleVisits.currentService?.id ?: 0,
                        AgentTimeServiceDetails(
                            orderPricePoint,
                            this@CatalogMultipleVisits.agentCount,
                            this@CatalogMultipleVisits.durationPeriod
                        )
                    )
                    it.listing = Listing(
                        this@CatalogMultipleVisits.currentListing?.id,
                        this@CatalogMultipleVisits.currentListing?.date_modified
                    )
                    it.ordered_items = emptyList()
                }

                AppUtils.logger("ORDER_MONTHS: ${this@CatalogMultipleVisits.orderService?.name_english}")

                // Switching to Dispatchers.Main keeps the read of amountValue.text and the
                // startActivity call on the UI thread.
                withContext(Dispatchers.Main) {
                    startActivity(
                        Intent(
                            this@CatalogMultipleVisits,
                            CatalogMultipleVisitChild::class.java
                        ).also {
                            it.putExtra("listing", this@CatalogMultipleVisits.currentListing)
                            it.putExtra("service", this@CatalogMultipleVisits.orderService)
                            it.putExtra(
                                "current_service",
                                this@CatalogMultipleVisits.currentService
                            )
                            it.putExtra(
                                "current_price_point",
                                this@CatalogMultipleVisits.pricePoint
                            )
                            // The formatted label text is forwarded alongside the numeric
                            // finalPriceValue already carried in OrderValues.
                            it.putExtra("final_price", binding.amountValue.text.toString())
                            it.putExtra("order_values", orderValues)
                            it.putExtra("order_request", multipleOrderRequest)
                            // order_months carries the parent service's name in the current
                            // language.
                            it.putExtra(
                                "order_months",
                                if (this@CatalogMultipleVisits.currentLang == "en") {
                                    this@CatalogMultipleVisits.orderService?.name_english
                                } else {
                                    this@CatalogMultipleVisits.orderService?.name_arabic
                                }
                            )
                            it.putParcelableArrayListExtra(
                                "time_slot",
                                this@CatalogMultipleVisits.timeSlotVal
                            )
                        }
                    )
                }
            }
        }

        /**
         * Starting Event Tracking Service for Analytics...
         */
        Intent(this, EventTrackingService::class.java).also {
            // Starts the tracking service once per onCreate with a "Viewed service" event; the
            // user id falls back to "" and the service id may be null.
            it.putExtra("USER_ID", localCache.user?.id ?: "")
            it.putExtra("SERVICE_ID", orderService?.id)
            it.putExtra(
                "SERVICE_NAME",
                if (currentLang == "en") {
                    orderService?.name_english
                } else {
                    orderService?.name_arabic
                }
            )
            it.putExtra("EVENT_TYPE", "Viewed service")
            startService(it)
        }
    }

    /**
     * Start the Service Loading....
     */
    private fun loadService() {
        // Order matters: setQueryThreeLayout sets pricePoint and currentService, and the first two
        // rows preselect their first tile, before calculateAmount reads them.
        setQueryOneLayout()
        setQueryTwoLayout()
        setQueryThreeLayout()

        calculateAmount()
    }

    private fun calculateAmount() {
        // Launching on Dispatchers.Main posts the body to run after the current main-thread work,
        // so a call from onCreate runs after onCreate returns; each run recomputes from the
        // current selection.
        CoroutineScope(Dispatchers.Main).launch {
            // Reads the selected tile's tag from each row rather than agentCount or
            // durationPeriod; with no selected tile or a null tag the factor falls back to 1.
            val firstSelection =
                binding.queryOneLayout.children.find { it.isSelected }?.tag as Int? ?: 1

            val secondSelection =
                binding.queryTwoLayout.children.find { it.isSelected }?.tag as Int? ?: 1

            val value = pricePoint?.price_point_value?.value?.toFloat() ?: 0f

            // Example: 2 agents, 4 hours, rate 35, period_count 4 and frequency 2 give 2 * 4 * 35
            // * 4 * 2 = 2240.
            val subTotalValue = firstSelection * secondSelection * value *
                    (this@CatalogMultipleVisits.currentService?.period_count ?: 1) *
                    (this@CatalogMultipleVisits.currentService?.frequency ?: 1)

            this@CatalogMultipleVisits.subTotal = subTotalValue

            this@CatalogMultipleVisits.subTotal?.let {
                // Adds tax as a percentage of the subtotal: with tax_rate 0.15, 2240 + 15 * 2240 /
                // 100 = 2576.
                val finalPrice =
                    it + ((this@CatalogMultipleVisits.taxRateValue ?: 0f) * 100) * it / 100

                AppUtils.logger("value : $value subTotal ${this@CatalogMultipleVisits.subTotal} finalPrice $finalPrice")

                // US symbols force '.' as the decimal separator so toFloat can parse the formatted
                // text under any device locale; 2576 formats to "2576.00" and parses back to
                // 2576.0.
                val dfsym = DecimalFormatSymbols(Locale("en", "US"))

                val df = DecimalFormat("0.00", dfsym)

                this@CatalogMultipleVisits.finalPriceValue = df.format(finalPrice).toFloat()
            }

            binding.amountValue.text =
                "${this@CatalogMultipleVisits.currentCurrency} \u200F${
                    AppUtils.roundOfPrice(
                        this@CatalogMultipleVisits.finalPriceValue.toString()
                    )
                }"
        }
    }

    private fun setQueryOneLayout() {
        // Text is set only when the English instruction is non-null, and its emptiness decides for
        // both languages; when empty, txt_queryOne is filled with the plural agent name if the
        // service lists any agent counts, otherwise the singular one.
        orderService?.agent_count_selection_instruction_english?.let { agentCountInstruction ->
            if (agentCountInstruction.isNotEmpty()) {
                if (currentLang == "en") {
                    binding.queryOne.text =
                        orderService?.agent_count_selection_instruction_english
                } else {
                    binding.queryOne.text =
                        orderService?.agent_count_selection_instruction_arabic
                }
            } else {
                if ((orderService?.agent_counts?.size ?: 0) > 0) {
                    val agentTypePluralName = if (currentLang == "en") {
                        orderService?.agent_type?.plural_name_english
                    } else {
                        orderService?.agent_type?.plural_name_arabic
                    }

                    binding.queryOne.text = String.format(
                        resources.getString(R.string.txt_queryOne),
                        agentTypePluralName
                    )
                } else {
                    val agentTypeSingularName = if (currentLang == "en") {
                        orderService?.agent_type?.singular_name_english
                    } else {
                        orderService?.agent_type?.singular_name_arabic
                    }

                    binding.queryOne.text = String.format(
                        resources.getString(R.string.txt_queryOne),
                        agentTypeSingularName
                    )
                }
            }
        }

        orderService?.agent_counts?.let { agentCounts ->
            val layoutInflater = LayoutInflater.from(this)

            for (agent in agentCounts) {
                // attachToRoot is false, so the tile takes layout params from queryOneParent but
                // is attached to queryOneLayout by addView below.
                val layout =
                    layoutInflater.inflate(R.layout.tile_shape_square, binding.queryOneParent, false)
                val tileTxt = layout.findViewById<AppCompatButton>(R.id.tileTxt)
                // This Int tag is what the click handler and calculateAmount read as the count;
                // tiles with equal counts share a tag and are selected together.
                tileTxt.tag = agent
                tileTxt.text = agent.toString()

                // Selection compares tags across all children, so exactly the tiles matching the
                // clicked tag end up selected; agentCount is then set and the price recomputed.
                tileTxt.setOnClickListener { view ->
                    if (binding.queryOneLayout.childCount > 0) {
                        for (tile in binding.queryOneLayout.children) {
                            tile.isSelected = (tile.tag == view.tag)

                            agentCount = view.tag as Int
                        }

                        calculateAmount()
                    }
                }

                binding.queryOneLayout.addView(layout)
            }

            // Preselects the first count so the screen opens with a choice made and agentCount
            // matching that tile.
            if (binding.queryOneLayout.childCount > 0) {
                binding.queryOneLayout.getChildAt(0).isSelected = true
                agentCount = binding.queryOneLayout.getChildAt(0).tag as Int
            }
            binding.queryOneLayout.postInvalidate()
        }
    }

    private fun setQueryTwoLayout() {

        // Unlike the agent row, no fallback text is set when the duration instruction is empty or
        // null.
        orderService?.duration_selection_instruction_english?.let { durationInstruction ->
            if (durationInstruction.isNotEmpty()) {
                if (currentLang == "en") {
                    binding.queryTwo.text =
                        orderService?.duration_selection_instruction_english
                } else {
                    binding.queryTwo.text =
                        orderService?.duration_selection_instruction_arabic
                }
            }
        }

        orderService?.durations?.let { durations ->
            val layoutInflater = LayoutInflater.from(this)

            for (duration in durations) {
                val layout = layoutInflater.inflate(
                    R.layout.tile_shape_square,
                    binding.queryTwoParent,
                    false
                )

                val tileTxt = layout.findViewById<AppCompatButton>(R.id.tileTxt)
                tileTxt.tag = duration
                tileTxt.text = duration.toString()

                // Same tag-matching selection as the agent row, writing durationPeriod instead.
                tileTxt.setOnClickListener { view ->
                    if (binding.queryTwoLayout.childCount > 0) {
                        for (tile in binding.queryTwoLayout.children) {
                            tile.isSelected = (tile.tag == view.tag)

                            durationPeriod = view.tag as Int
                        }
                        calculateAmount()
                    }
                }

                binding.queryTwoLayout.addView(layout)
            }

            // Preselects the first duration and copies its tag into durationPeriod.
            if (binding.queryTwoLayout.childCount > 0) {
                binding.queryTwoLayout.getChildAt(0).isSelected = true
                durationPeriod = binding.queryTwoLayout.getChildAt(0).tag as Int
            }
            binding.queryTwoLayout.postInvalidate()
        }
    }

    private fun setQueryThreeLayout() {
        // The variant box is hidden, while still taking its space, when frequency times
        // period_count exceeds 1, e.g. 2 * 4 = 8; 1 * 1 or a missing value keeps it visible. Tiles
        // are built either way.
        if (((orderService?.frequency ?: 0) * (orderService?.period_count
                ?: 0)) > 1
        ) {
            binding.queryThreeBox.visibility = View.INVISIBLE
        }

        if (currentLang == "en") {
            binding.queryThree.text =
                orderService?.variant_selection_instruction_english
        } else {
            binding.queryThree.text =
                orderService?.variant_selection_instruction_arabic
        }

        val layoutInflater = LayoutInflater.from(this)

        // Tiles follow the order of services, so child 0 corresponds to services[0] in the
        // preselection below.
        for (service in services) {
            val layout = layoutInflater.inflate(
                R.layout.tile_multi_visit,
                binding.queryThreeParent,
                false
            )

            val titleTxt = layout.findViewById<MaterialTextView>(R.id.titleTxt)
            val priceRate = layout.findViewById<MaterialTextView>(R.id.priceRate)

            if (currentLang == "en") {
                titleTxt.text = service.title_as_variant_english
            } else {
                titleTxt.text = service.title_as_variant_arabic
            }

            // The price point is matched by its service field; the tile tag holds its id, or 0
            // when the listing has none for this service.
            val price = currentListing?.price_points?.find { it.service == service.id }
            layout.tag = price?.id ?: 0

            if (currentLang == "en") {
                // The label joins currency, unit value, hour label and singular agent name with
                // slashes; the Arabic form puts the right-to-left mark before the value.
                priceRate.text = "${this.currentCurrency} ${price?.price_point_value?.value}/" +
                        "${this.getString(R.string.label_hour)}/" +
                        "${this.orderService?.agent_type?.singular_name_english}"
            } else {
                priceRate.text = "${this.currentCurrency} \u200F${price?.price_point_value?.value}/" +
                        "${this.getString(R.string.label_hour)}/" +
                        "${this.orderService?.agent_type?.singular_name_arabic}"
            }

            layout.setOnClickListener { view ->
                if (binding.queryThreeLayout.childCount > 0 && layout.isPressed) {
                    for (tile in binding.queryThreeLayout.children) {
                        if (tile.tag == view.tag) {
                            // The price point is looked up again by the tile's id, and
                            // currentService becomes the service this tile was built for.
                            tile.isSelected = true

                            // Set current price point
                            this.pricePoint =
                                this.currentListing?.price_points?.find { it.id == view.tag as Int }
                            this.currentService = service
                        } else {
                            tile.isSelected = false
                        }
                    }
                    binding.queryThreeLayout.postInvalidate()
                }

                calculateAmount()
            }

            binding.queryThreeLayout.addView(layout)
        }

        // Preselects the first variant so pricePoint and currentService are set before
        // calculateAmount first runs.
        if (binding.queryThreeLayout.childCount > 0) {
            binding.queryThreeLayout.getChildAt(0).isSelected = true
            this.pricePoint = currentListing?.price_points?.find {
                it.id == binding.queryThreeLayout.getChildAt(0).tag as Int
            }
            currentService = services[0]
        }
    }

    /**
     * Takes a View so it fits the click-handler signature; closes the screen with finish.
     */
    fun dismiss(view: View) {
        finish()
    }
}
