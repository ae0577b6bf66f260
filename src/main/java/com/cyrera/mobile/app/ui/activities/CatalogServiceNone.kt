/*
 * Lets a user set up and order one service from a listing. It reads the service, listing, tax
 * rate, time slots and items from the launching Intent, then builds rows for each item constraint:
 * quantities, variations, options and areas. It also offers bookable days and times and shows a
 * running price. Each row's choices are kept in its constraint's servicePriceMap, keyed by row
 * position; renderServiceView and the update functions write that map, and calculateAmount and
 * processFinalStep read it. Day tiles set orderDeliveryDate, which setQueryFourLayout reads to
 * hide excluded slots, so the day list has to be built before the time list.
 */
package com.cyrera.mobile.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.AreaItemDetails
import com.cyrera.mobile.app.data.entities.Exclusions
import com.cyrera.mobile.app.data.entities.FlatItemDetails
import com.cyrera.mobile.app.data.entities.Item
import com.cyrera.mobile.app.data.entities.Listing
import com.cyrera.mobile.app.data.entities.Listings
import com.cyrera.mobile.app.data.entities.OrderPricePoint
import com.cyrera.mobile.app.data.entities.OrderValues
import com.cyrera.mobile.app.data.entities.OrderedService
import com.cyrera.mobile.app.data.entities.Service
import com.cyrera.mobile.app.data.entities.ServiceItems
import com.cyrera.mobile.app.data.entities.ServicePrice
import com.cyrera.mobile.app.data.entities.SingleOrderRequest
import com.cyrera.mobile.app.data.entities.TimeSlot
import com.cyrera.mobile.app.databinding.ActivityServiceNoneBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.dialogs.SupportDialog
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.EventTrackingService
import com.cyrera.mobile.app.utils.LocaleHelper
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Intent extras are read lazily, on first use, while the selection fields change as tile and text
 * listeners fire; timeSlotVal and variantsItemList assert non-null, so their extras must be
 * present when first touched.
 */
class CatalogServiceNone : BaseActivity(), KodeinAware {
    override val kodein by kodein()

    private lateinit var binding: ActivityServiceNoneBinding
    private val localCache: LocalCache by instance()
    internal val app by lazy { application as DariApp }

    /**
     * Grand total including tax, written by calculateAmount and sent as the final price by
     * processFinalStep; it stays 0 until the first calculation.
     */
    internal var finalPriceValue = 0F
    /**
     * Total before tax from the last calculateAmount run; processFinalStep uses 0 while this is
     * still null.
     */
    internal var subTotal: Float? = null

    internal val orderService by lazy {
        intent?.getParcelableExtra<Service>("service")
    }

    /**
     * Tax is a fraction multiplied into the subtotal, so 0.15 adds 15%; a missing extra gives 0,
     * meaning no tax.
     */
    internal val taxRateValue by lazy {
        intent?.getFloatExtra("tax_rate", 0f)
    }

    internal val currentListing by lazy {
        intent?.getParcelableExtra<Listings>("listing")
    }

    /**
     * The non-null assertion throws on first access if the "time_slot" extra is missing;
     * setQueryFourLayout sorts this list in place by starting hour.
     */
    private val timeSlotVal by lazy {
        intent?.getParcelableArrayListExtra<TimeSlot>("time_slot")!!
    }

    /**
     * Filtered to this service's items in setQueryTopLayout and to sub-variants by parent in
     * renderServiceView; throws on first access if the extra is missing.
     */
    internal val variantsItemList by lazy {
        intent?.getParcelableArrayListExtra<Item>("variants_items")!!
    }

    /**
     * Written from a background coroutine in onCreate, so code running straight after onCreate can
     * still see -1; it becomes 1 when the user's district or city cannot be matched.
     */
    internal var countryId = -1

    private var variant: Item? = null
    /**
     * Quantity from the most recent top tile tap, or from the last constraint auto-selected; one
     * value is shared by all constraints.
     */
    private var objectCount = 0
    private var localVariants: List<Item>? = null
    internal var currentCurrency = "SAR"
    /**
     * Epoch milliseconds of the chosen day, kept as a string (the day tile's tag); empty until a
     * day tile exists. The exclusion checks and the order's delivery_date parse it back to a Long.
     */
    private var orderDeliveryDate = ""
    /**
     * Holds either a TimeSlot id or an hour, depending on which tiles setQueryFourLayout built;
     * processFinalStep decides which order field receives it.
     */
    private var orderTimeSlot = 0
    /**
     * Same day as orderDeliveryDate, but formatted yyyy-MM-dd when a day tile is tapped.
     */
    private var selectedOrderDeliveryDate = ""
    /**
     * The listing's exclusions plus today's slots found to be too soon or already started;
     * consulted when hiding time tiles.
     */
    private var exclusionsData: MutableList<Exclusions>? = null

    private var currentLang = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceNoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        currentLang = LocaleHelper.getLanguage(this) ?: "en"

        AppUtils.logger("Called ----> CatalogServiceNone")
        AppUtils.logger("OrderService : $orderService")
        AppUtils.logger("OrderService2 : $timeSlotVal")
        AppUtils.logger("OrderService2 : $currentListing")

        binding.rootTopBarLayout?.serviceName?.setText(if (currentLang == "en") orderService?.name_english else orderService?.name_arabic)

        // Resolves the user's country off the main thread by walking from district to city to
        // country in the application's cached lists; runs only when a user is cached.
        localCache.user?.let {
            CoroutineScope(Dispatchers.Default).launch {
                val districtData = app.districts?.firstOrNull { d -> d.id == it.customer_profile?.district }
                val cityData = app.cities?.firstOrNull { c -> c.id == districtData?.city }
                countryId = cityData?.country ?: 1
            }
        }

        // Without a listing no rows, days or times are built, and calculateAmount and
        // processFinalStep find no price points.
        if (currentListing != null) {
            loadService()
        }

        binding.nextBtn.setOnClickListener {
            processFinalStep()
        }

        binding.rootTopBarLayout?.supportBtn?.setOnClickListener {
            SupportDialog(true).show(supportFragmentManager, SupportDialog::class.java.name)
        }

        val serviceName = if (currentLang == "en") orderService?.name_english else orderService?.name_arabic
        // Reports a "Viewed service" event by starting EventTrackingService with the user id
        // (empty when there is no user), the service id and the name in the current language.
        val serviceIntent = Intent(this, EventTrackingService::class.java).apply {
            putExtra("USER_ID", localCache.user?.id ?: "")
            putExtra("SERVICE_ID", orderService?.id)
            putExtra("SERVICE_NAME", serviceName)
            putExtra("EVENT_TYPE", "Viewed service")
        }
        startService(serviceIntent)
    }

    /**
     * Order matters: setQueryThreeLayout preselects the first day and sets orderDeliveryDate
     * without building time tiles, so setQueryFourLayout must run after it to filter slots for
     * that day.
     */
    private fun loadService() {
        //setup query top layout
        setQueryTopLayout()

        //setup query three layout
        setQueryThreeLayout()

        //setup query four layout
        setQueryFourLayout()
    }


    /**
     * Builds one row per item constraint: a strip of quantity tiles and a variantsBox with one sub
     * row per unit. The rule kept here is that servicePriceMap keys 0..n-1 match the n sub rows in
     * that constraint's variantsBox, so each price entry belongs to a visible row.
     */
    private fun setQueryTopLayout() {
        //keep only the variants that belong to this service
        val items = orderService?.items ?: emptyList()
        // Keeps only the variants whose id appears in the service's items; if the service lists no
        // items, nothing matches and no sub rows are rendered.
        localVariants = variantsItemList.filter { e -> items.any { it == e.id } }
        val inflater = LayoutInflater.from(this)

        orderService?.item_constraints?.forEach {

            // Each constraint starts with an empty map, so selections from an earlier build are
            // neither priced nor ordered.
            it.servicePriceMap = hashMapOf()

            val topChild = inflater.inflate(R.layout.layout_row_service_none, binding.topServiceBox, false)
            val txtQueryTop = topChild.findViewById<MaterialTextView>(R.id.queryTop)
            val variantsBox = topChild.findViewById<LinearLayout>(R.id.variantsBox)

            AppUtils.logger("QueryThree " + it.instruction_english)
            txtQueryTop.text = if (currentLang == "en") it.instruction_english else it.instruction_arabic
            val scrollView = topChild.findViewById<HorizontalScrollView>(R.id.queryTopParent)
            val mainLayout = topChild.findViewById<LinearLayout>(R.id.queryTopLayout)

            //load top quantities
            it.quantities?.forEach { quantity ->
                val intQuantity = quantity.toInt()
                val child = inflater.inflate(R.layout.tile_shape_square, scrollView, false)
                val tile = child.findViewById<AppCompatButton>(R.id.tileTxt)
                // Tag is "item_quantity", for example "12_3" for item 12 with quantity 3; the
                // click handler reads the item id from the first part and the count from the
                // button text.
                tile.tag = it.item.toString() + "_" + intQuantity
                tile.text = intQuantity.toString()

                // The handler acts only while the view reports pressed, so a click made from code
                // without pressing the view does nothing.
                tile.setOnClickListener { item ->
                    if (!item.isPressed) return@setOnClickListener

                    // Marks the tapped tile selected and the others not, then grows or shrinks the
                    // sub rows until their count equals the tapped quantity.
                    if (mainLayout.childCount > 0) {
                        mainLayout.children.forEach { tileChild ->
                            tileChild.isSelected = tileChild.tag == item.tag
                        }
                        val itemId = item.tag.toString().split("_")[0].toInt()
                        objectCount = (item as Button).text.toString().toInt()

                        //Update selected quantity in object
                        val tappedConstraint = orderService?.item_constraints?.firstOrNull { constraint ->
                            constraint.item == itemId
                        }
                        // processFinalStep falls back to currentSelected for a constraint whose
                        // map is empty.
                        tappedConstraint?.currentSelected = objectCount
                        AppUtils.logger("objectCount " + objectCount + " child " + variantsBox.childCount)
                        // Shrinking removes rows from the end. Example: with 3 rows, a tap on 1
                        // removes index 2 and then index 1, and drops map keys 2 and 1, so key 0
                        // stays matched to the one remaining row.
                        if (objectCount < variantsBox.childCount) {
                            for (i in variantsBox.childCount - 1 downTo objectCount) {
                                AppUtils.logger("remove item at $i")
                                if (variantsBox.getChildAt(i) != null) {
                                    val tagId = variantsBox.getChildAt(i).tag as Int
                                    AppUtils.logger("item found at $i with tag $tagId")
                                    variantsBox.removeViewAt(i)
                                    variantsBox.postInvalidate()

                                    val rowConstraint = orderService?.item_constraints?.firstOrNull { constraint -> constraint.item == tagId }
                                    rowConstraint?.servicePriceMap?.remove(i)
                                } else {
                                    AppUtils.logger("item not found at $i")
                                }
                            }
                        } else if (objectCount > variantsBox.childCount) {
                            // Growing renders positions childCount..objectCount-1. Example: with 1
                            // row, a tap on 3 runs i over 2..3 and renders positions 1 and 2,
                            // titled 2 and 3. Here "it" is still the constraint from the outer
                            // loop, not the tapped view.
                            for (i in variantsBox.childCount + 1..objectCount) {
                                AppUtils.logger("Add item at $i")
                                variant = localVariants?.firstOrNull { localVariant -> localVariant.id == it.item }
                                variant?.let { selected ->
                                    val child = renderServiceView(variantsBox, selected, i - 1, it.item ?: 0)
                                    if (child != null) {
                                        variantsBox.addView(child)
                                        variantsBox.postInvalidate()
                                    }
                                }
                            }
                        }
                    }
                    // Recalculates even when the tapped count equals the current number of rows.
                    calculateAmount(variantsBox)
                }


                mainLayout.addView(child)
            }

            //Select first item automatically
            if (mainLayout.childCount > 0) {
                // Preselects the first quantity tile, records its count and renders the row for
                // position 0.
                mainLayout.getChildAt(0).isSelected = true
                val item = mainLayout.getChildAt(0) as Button
                objectCount = item.text.toString().toInt()

                //Update initial quantity of this constraint and add a view
                it.currentSelected = it.quantities?.get(0) ?: 0
                variant = localVariants?.firstOrNull { localVariant -> localVariant.id == it.item }
                variant?.let { selected ->
                    val child = renderServiceView(variantsBox, selected, 0, it.item ?: 0)
                    child?.let { variantsBox.addView(it) }
                }
                // Runs after each constraint's first row, so the shown price covers the
                // constraints built so far.
                calculateAmount(variantsBox)
            }

            binding.topServiceBox.addView(topChild)
        }
    }

    //Renders one sub row of the given item and stores its price selection at the given position
    private fun renderServiceView(variantsBox: LinearLayout, variant: Item, pos: Int, item: Int): View? {
        // Sub-variants are the items whose parent equals this constraint's item id; for a flat
        // item they become the variation tiles.
        val variants = variantsItemList.filter { it.parent?.toInt() == item } //Sub-Variant list
        val parent = item //Parent is parent item

        //for loop => render sub row with respective to Quantity
        val inflater = LayoutInflater.from(this)
        val subChild = inflater.inflate(R.layout.layout_sub_row_service_none, variantsBox, false)

        val constraint = orderService?.item_constraints?.firstOrNull {
            it.item == parent
        }
        // Reuses the entry already stored at this position, or starts a new one. The entry is put
        // into the map at the end of this function, before any tile listener can fire; this
        // matters because the update functions only change entries that are already in the map.
        val servicePrice = constraint?.servicePriceMap?.get(pos) ?: ServicePrice()

        subChild.tag = parent //Read back when rows are removed

        val subChildContainer = subChild.findViewById<LinearLayout>(R.id.querySubChild)
        val qTitle = subChild.findViewById<MaterialTextView>(R.id.querySubTitle)
        // Example: the third row of an item named Rug gets the title "Rug 3".
        qTitle.text = if (currentLang == "en") "${variant.name_english} ${(pos + 1)}" else "${variant.name_arabic} ${(pos + 1)}"

        //if childChild not empty variation_name_english then following code will work
        if (variant.rate_type == "flat") {
            // A flat item shows a variation row only when it has a variation name; otherwise the
            // parent item itself is priced.
            val subChildChild = inflater.inflate(R.layout.layout_sub_child_row_service_none, variantsBox, false)
            if (!variant.variation_name_english.isNullOrEmpty()) {
                val variationTitle = subChildChild.findViewById<MaterialTextView>(R.id.variationTitle)
                variationTitle.text = if (currentLang == "en") variant.variation_name_english else variant.variation_name_arabic
                val variationItems = subChildChild.findViewById<LinearLayout>(R.id.variationItems)

                variants.forEach { child ->
                    val variantTile = inflater.inflate(R.layout.tile_service_variants, variationItems, false)
                    // The tag "parent_childId_pos", for example "12_45_0", carries everything
                    // updateServicePriceVariation needs to reach this row's map entry.
                    variantTile.tag = parent.toString() + "_" + child.id + "_" + (pos)
                    val tileTitle = variantTile.findViewById<MaterialTextView>(R.id.tileTitle)
                    tileTitle.text = (if (currentLang == "en") child.name_english else child.name_arabic).toString()

                    variantTile.setOnClickListener { radioBtn ->
                        if (!radioBtn.isPressed) return@setOnClickListener

                        // Radio-style selection limited to this row's tiles: the tapped tile
                        // matches its own tag and the others are deselected.
                        variationItems.children.forEach { rad ->
                            if (rad.tag == radioBtn.tag) {
                                rad.isSelected = true
                                val tag = radioBtn.tag.toString()
                                val data = tag.split("_")
                                //set item variation in order
                                updateServicePriceVariation(data[0].toInt(), data[1].toInt(), data[2].toInt())
                            } else {
                                rad.isSelected = false
                            }
                        }
                        calculateAmount(variantsBox)
                    }

                    variationItems.addView(variantTile)
                }

                //select first service variant option
                if (variationItems.childCount > 0) {
                    // The first variation is preselected and its child id stored as the priced
                    // item, so a row that is never tapped is priced as the first sub-variant.
                    val selectedVariant = variationItems.getChildAt(0)
                    selectedVariant.isSelected = true
                    servicePrice.item = selectedVariant.tag.toString().split("_")[1].toInt()
                }

                subChildContainer.addView(subChildChild)
            } else {
                //No variation available, the parent item itself is ordered
                servicePrice.item = parent
            }
        }


        // When no option name is set and the listing title is exactly "Carpet Cleaning", a name is
        // filled in but no option tiles are built in this call. The same Item object serves every
        // row of this constraint, so later calls for this variant take the next branch and render
        // the option tiles.
        if (variant.service_option_name_english.isNullOrEmpty() && currentListing?.title_english == "Carpet Cleaning") {
            variant.service_option_name_english = "CleaningMethod"
        } else if (!variant.service_option_name_english.isNullOrEmpty()) {
            val subChildChild = inflater.inflate(R.layout.layout_sub_child_row_service_none, variantsBox, false)
            val variationTitle = subChildChild.findViewById<MaterialTextView>(R.id.variationTitle)
            variationTitle.text = if (currentLang == "en") variant.service_option_name_english else variant.service_option_name_arabic
            AppUtils.logger("servicePriceMapp variationTitle: " + variationTitle.text + " : " + servicePrice)
            val variationItems = subChildChild.findViewById<LinearLayout>(R.id.variationItems)

            variant.service_options?.forEach { serviceOptions ->
                val variantTile = inflater.inflate(R.layout.tile_service_variants, variationItems, false)
                // The tag "parent_optionId_pos" lets updateServicePriceOption set the option on
                // this row's map entry.
                variantTile.tag = parent.toString() + "_" + serviceOptions.id + "_" + (pos)
                val tileTitle = variantTile.findViewById<MaterialTextView>(R.id.tileTitle)
                tileTitle.text = (if (currentLang == "en") serviceOptions.name_english else serviceOptions.name_arabic).toString()

                variantTile.setOnClickListener { radioBtn ->
                    if (!radioBtn.isPressed) return@setOnClickListener
                    AppUtils.logger("servicePriceMapp service_options: " + variationItems.children + " : " + servicePrice)
                    variationItems.children.forEach { rad ->
                        if (rad.tag == radioBtn.tag) {
                            rad.isSelected = true
                            val tag = radioBtn.tag.toString()
                            val data = tag.split("_")
                            //set item-service_option in order
                            updateServicePriceOption(data[0].toInt(), data[1].toInt(), data[2].toInt())
                        } else {
                            rad.isSelected = false
                        }
                    }
                    calculateAmount(variantsBox)
                }

                variationItems.addView(variantTile)
            }

            //select first service variant option
            if (variationItems.childCount > 0) {
                // Preselects the first option; if no variation has set the item yet, the parent id
                // from the tag becomes the priced item.
                val selectedVariant = variationItems.getChildAt(0)
                selectedVariant.isSelected = true
                val data = selectedVariant.tag.toString().split("_")
                servicePrice.option = data[1].toInt()
                if (servicePrice.item == 0) {
                    servicePrice.item = data[0].toInt()
                }
            } else {
                // With no options and no item set yet, a "Carpet Cleaning" listing uses item id 1.
                if (servicePrice.item == 0) {
                    if (currentListing?.title_english == "Carpet Cleaning") {
                        servicePrice.item = 1
                    }
                }
            }

            // The option row is attached only when the Arabic option name is present; the tiles
            // and the preselected option are stored in servicePrice either way.
            if (!variant.service_option_name_arabic.isNullOrEmpty())
                subChildContainer.addView(subChildChild)
        }

        //Area items take width and length
        if (variant.rate_type == "area") {
            val subChildChild = inflater.inflate(R.layout.layout_item_area, variantsBox, false)

            val widthEdt = subChildChild.findViewById<EditText>(R.id.edtWidth)
            // Every area control is tagged "parent_pos", for example "12_0", which the handlers
            // split to reach this row's map entry.
            widthEdt.tag = parent.toString() + "_" + pos

            val lengthEdt = subChildChild.findViewById<EditText>(R.id.edtLength)
            lengthEdt.tag = parent.toString() + "_" + pos

            val increaseBtn = subChildChild.findViewById<ImageButton>(R.id.plusBtn)
            increaseBtn.tag = parent.toString() + "_" + pos

            val decreaseBtn = subChildChild.findViewById<ImageButton>(R.id.minusBtn)
            decreaseBtn.tag = parent.toString() + "_" + pos

            val increaseBtnHgt = subChildChild.findViewById<ImageButton>(R.id.plusBtnHgt)
            increaseBtnHgt.tag = parent.toString() + "_" + pos

            val decreaseBtnHgt = subChildChild.findViewById<ImageButton>(R.id.minusBtnHgt)
            decreaseBtnHgt.tag = parent.toString() + "_" + pos

            // Adds 10 to the width, reading empty or non-numeric text as 0, so an empty field
            // becomes 10. setText also fires the width TextWatcher, which updates the map and
            // recalculates with the same value before the lines below repeat that.
            increaseBtn.setOnClickListener {
                widthEdt.setText(((widthEdt.text.toString().toFloatOrNull()?.toInt() ?: 0) + 10).toString())
                val tag = it.tag.toString()
                val data = tag.split("_")
                //set width in order
                val width = widthEdt.text.toString().toFloat()
                updateServiceWidthOption(data[0].toInt(), width, data[1].toInt())
                calculateAmount(variantsBox)
            }
            // Steps down by 10 with a floor check: 50 or less is set to 50, 60 becomes 50, and 55
            // becomes 45.
            decreaseBtn.setOnClickListener {
                val currentWidth = (widthEdt.text.toString().toFloatOrNull()?.toInt() ?: 0)
                if (currentWidth <= 50) {
                    widthEdt.setText("50")
                } else {
                    widthEdt.setText((currentWidth - 10).toString())
                }
                val tag = it.tag.toString()
                val data = tag.split("_")
                //set width in order
                val width = widthEdt.text.toString().toFloat()
                updateServiceWidthOption(data[0].toInt(), width, data[1].toInt())
                calculateAmount(variantsBox)
            }
            // The length buttons work like the width buttons, with the same step of 10 and the
            // same check at 50.
            increaseBtnHgt.setOnClickListener {
                lengthEdt.setText(((lengthEdt.text.toString().toFloatOrNull()?.toInt() ?: 0) + 10).toString())
                val tag = it.tag.toString()
                val data = tag.split("_")
                //set length in order
                val length = lengthEdt.text.toString().toFloat()
                updateServiceLengthOption(data[0].toInt(), length, data[1].toInt())
                calculateAmount(variantsBox)
            }
            decreaseBtnHgt.setOnClickListener {
                val currentLength = (lengthEdt.text.toString().toFloatOrNull()?.toInt() ?: 0)
                if (currentLength <= 50) {
                    lengthEdt.setText("50")
                } else {
                    lengthEdt.setText((currentLength - 10).toString())
                }
                val tag = it.tag.toString()
                val data = tag.split("_")
                //set length in order
                val length = lengthEdt.text.toString().toFloat()
                updateServiceLengthOption(data[0].toInt(), length, data[1].toInt())
                calculateAmount(variantsBox)
            }

            // Typed values reach the map through these watchers; text that does not parse as a
            // number is ignored, and the previous width or length stays stored.
            widthEdt.addTextChangedListener(getWidthTextWatcher(widthEdt, variantsBox))
            lengthEdt.addTextChangedListener(getLengthTextWatcher(lengthEdt, variantsBox))
            subChildContainer.addView(subChildChild)
        }

        // Last fallback for "Carpet Cleaning" listings: a row that still has no item is priced and
        // ordered as item 1.
        if (servicePrice.item == 0 && currentListing?.title_english == "Carpet Cleaning") {
            servicePrice.item = 1
        }

        //Update service option variation details in variable
        constraint?.servicePriceMap?.set(pos, servicePrice)

        return subChild
    }


    /**
     * Variations functions
     */
    private fun updateServicePriceVariation(itemId: Int, variationItem: Int, pos: Int) {
        // The variation and option updates find the constraint by item id and change the entry at
        // pos; when no entry exists at pos, nothing changes.
        val constraint = orderService?.item_constraints?.firstOrNull { it.item == itemId }
        constraint?.servicePriceMap?.get(pos)?.item = variationItem
    }

    private fun updateServicePriceOption(itemId: Int, option: Int, pos: Int) {
        val constraint = orderService?.item_constraints?.firstOrNull { it.item == itemId }
        constraint?.servicePriceMap?.get(pos)?.option = option
    }

    /**
     * Width and length are stored as entered; calculateAmount and processFinalStep divide each by
     * 100 when they compute an area.
     */
    internal fun updateServiceWidthOption(item: Int, width: Float, position: Int) {
        val constraint = orderService?.item_constraints?.firstOrNull { it.item == item }
        constraint?.servicePriceMap?.get(position)?.width = width
    }

    internal fun updateServiceLengthOption(item: Int, length: Float, position: Int) {
        val constraint = orderService?.item_constraints?.firstOrNull { it.item == item }
        constraint?.servicePriceMap?.get(position)?.length = length
    }

    /**
     * Sums the entries of every constraint, not only the rows in the given box, so the total
     * always covers all rows.
     */
    internal fun calculateAmount(variantsBox: LinearLayout) {
        runBlocking {
            val value = CoroutineScope(Dispatchers.Default).async {
                var total = 0F
                // Each row's price point is the first one matching both item and option, or else
                // the first matching the item alone; a row with no match adds 0.
                orderService?.item_constraints?.forEach { constraint ->
                    constraint.servicePriceMap?.values?.forEach { servicePrice ->
                        val point = currentListing?.price_points?.firstOrNull { it.item == servicePrice.item && it.service_option == servicePrice.option }
                            ?: currentListing?.price_points?.firstOrNull { it.item == servicePrice.item }
                        val rate = point?.price_point_value?.value?.toFloat() ?: 0F
                        // An area row costs rate × width/100 × length/100. Example: rate 20, width
                        // 150 and length 200 give 20 × 1.5 × 2.0 = 60. A flat row adds its rate
                        // once.
                        total += if (point?.rate_type == "area") rate * (servicePrice.width / 100) * (servicePrice.length / 100) else rate
                    }
                }
                subTotal = total
                // A tax rate of 0.15 turns a subtotal of 60 into 69, which is formatted as
                // "69.00". runBlocking makes the caller wait, so the label is set before this
                // function returns.
                finalPriceValue = total + total * (taxRateValue ?: 0F)
                String.format("%.2f", finalPriceValue)
            }.await()
            binding.amountValue.text = "$currentCurrency \u200f$value"
        }
    }


    /**
     * Time slot functions
     */
    private fun setQueryThreeLayout() {
        orderService?.date_selection_instruction_english?.let {
            if (it.isNotEmpty()) {
                if (currentLang == "en") {
                    binding.queryThree.text = orderService?.date_selection_instruction_english
                } else {
                    binding.queryThree.text = orderService?.date_selection_instruction_arabic
                }
            }
            AppUtils.logger("QueryThree " + orderService?.date_selection_instruction_english)
        }

        val availability = currentListing?.service_availability
        // Rolling window: the lead times handed to AppUtils.getNextDay bound the bookable days and
        // default to 0 and 1 when unset.
        var isRollingWindow = availability?.is_rolling_window ?: false
        if (isRollingWindow) {
            val maxLeadTime = availability?.maximum_lead_time ?: 1
            var minLeadTime = availability?.minimum_lead_time ?: 0
            // The listing's own exclusions list is used and appended to below; the cast needs the
            // listing to provide a list.
            exclusionsData = availability?.exclusions as MutableList<Exclusions>
            // With lead time 0, each slot is checked against the current hour. Example: hour 14,
            // slots starting at 9, 13 and 16, and hour_lead_time 3. Slots 9 and 13 have started
            // and are excluded for today. Slot 16 is 2 hours away, within 3, so it is excluded
            // too, and as the last slot it sets minLeadTime to 1.
            if (minLeadTime == 0) {
                val localTime = AppUtils.convertTimeStampToHour(System.currentTimeMillis()).toString()
                AppUtils.logger("isRollingWindow localTime $localTime")
                if ((availability?.time_slots?.size ?: 0) > 0) {
                    availability?.time_slots?.forEachIndexed { index, slotId ->
                        try {
                            // Anything thrown in this body, such as a non-null assertion on a slot
                            // id with no matching TimeSlot, is caught, and only that slot is
                            // skipped.
                            val slot = timeSlotVal.firstOrNull { e -> e.id == slotId }
                            if (slot?.starting_hour ?: 0 < localTime.toInt()) {
                                // When the last slot has already started, minLeadTime becomes 1
                                // instead of that slot getting an exclusion.
                                if (index == availability?.time_slots?.size!! - 1 && localTime.toInt() > slot?.starting_hour!!) {
                                    minLeadTime = 1
                                } else if (localTime.toInt() >= (slot?.starting_hour ?: 0)) {
                                    exclusionsData?.add(Exclusions(AppUtils.convertTimeStamp(System.currentTimeMillis()), slot?.starting_hour, 0, slotId))
                                }
                            } else {
                                val diff = (slot?.starting_hour ?: 0) - localTime.toInt()
                                AppUtils.logger("isRollingWindow diff $diff")
                                if (diff <= (currentListing?.service_availability?.hour_lead_time ?: 0)) {
                                    AppUtils.logger("isRollingWindow Exclusions $slot")
                                    exclusionsData?.add(Exclusions(AppUtils.convertTimeStamp(System.currentTimeMillis()), slot?.starting_hour, 0, slotId))
                                    if (index == availability?.time_slots?.size!! - 1)
                                        minLeadTime = 1
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
            }

            val startDate = AppUtils.getNextDay(minLeadTime)
            val endDate = AppUtils.getNextDay(maxLeadTime)

            // Exclusions are sorted by date and passed with the weekdays and time slots to
            // AppUtils.getDateRange, whose result becomes the day tiles.
            exclusionsData?.sortBy { it.date }

            AppUtils.logger("exclusions $exclusionsData")
            AppUtils.logger("start date $startDate" + "   end date $endDate")

            val daysData = AppUtils.getDateRange(startDate, endDate, availability?.weekdays ?: emptyList(),
                exclusionsData ?: emptyList(),
                availability?.time_slots ?: emptyList())
            inflateQueryThreeLayout(daysData)
        } else {
            // Fixed window: uses the listing's start and end dates. The same-day checks below
            // match the rolling case, with the future-slot branch tested first.
            var minLeadTime = availability?.minimum_lead_time
            val startDate = availability?.start_date
            val endDate = availability?.end_date
            exclusionsData = availability?.exclusions as MutableList<Exclusions>
            if (minLeadTime == 0) {
                val localTime = AppUtils.convertTimeStampToHour(System.currentTimeMillis()).toString()
                AppUtils.logger("Local time $localTime")
                if ((availability?.time_slots?.size ?: 0) > 0) {
                    availability?.time_slots?.forEachIndexed { index, slotId ->
                        try {
                            val slot = timeSlotVal.firstOrNull { e -> e.id == slotId }
                            if (slot?.starting_hour!! > localTime.toInt()) {
                                val diff = (slot?.starting_hour ?: 0) - localTime.toInt()
                                if (diff <= (currentListing?.service_availability?.hour_lead_time ?: 0)) {
                                    exclusionsData?.add(Exclusions(AppUtils.convertTimeStamp(System.currentTimeMillis()), slot?.starting_hour, 0, slotId))
                                    if (index == availability?.time_slots?.size!! - 1)
                                        minLeadTime = 1
                                }
                            } else {
                                if (index == availability?.time_slots?.size!! - 1 && localTime.toInt() > slot?.starting_hour!!) {
                                    minLeadTime = 1
                                } else if (localTime.toInt() >= slot?.starting_hour!!) {
                                    exclusionsData?.add(Exclusions(AppUtils.convertTimeStamp(System.currentTimeMillis()), slot?.starting_hour, 0, slotId))
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
            }

            // When either date is missing, no day tiles are built and orderDeliveryDate stays
            // empty.
            if (startDate != null && endDate != null) {
                val start = AppUtils.convertDate(startDate)
                val end = AppUtils.convertDate(endDate)

                //Availability has not started yet
                if (start!!.compareTo(Date()) > 0) {
                    // Availability not started yet: days are requested from the start date to the
                    // end date.
                    val daysData = AppUtils.getDateRange(start, end!!, availability?.weekdays ?: emptyList(), exclusionsData
                        ?: emptyList(), availability?.time_slots ?: emptyList())
                    inflateQueryThreeLayout(daysData)
                } else {
                    //Availability is running
                    if (end!!.compareTo(Date()) > 0 && Date().compareTo(start) > 0) {
                        // Running: the range starts at the day getStartDate finds to be neither
                        // excluded nor on a disallowed weekday; an unset lead time counts as 1.
                        val firstDate = getStartDate(minLeadTime ?: 1, exclusionsData ?: mutableListOf<Exclusions>())
                        val daysData = AppUtils.getDateRange(firstDate, end, availability?.weekdays ?: emptyList(), exclusionsData
                            ?: emptyList(), availability?.time_slots ?: emptyList())
                        inflateQueryThreeLayout(daysData)
                    }
                    //Availability has ended
                    else if (Date().compareTo(end) >= 0 && Date().compareTo(start) > 0) {
                        // When the end date is not after now, the same getStartDate call is made
                        // and the range is requested up to the end date.
                        val firstDate = getStartDate(minLeadTime ?: 1, exclusionsData ?: mutableListOf<Exclusions>())

                        val daysData = AppUtils.getDateRange(firstDate, end, availability?.weekdays ?: emptyList(), exclusionsData
                            ?: emptyList(), availability?.time_slots ?: emptyList())
                        inflateQueryThreeLayout(daysData)
                    }
                }
            }
        }
    }

    /**
     * Recurses with minLeadTime + 1 until the candidate day has no exclusion and its Calendar day
     * of week (Sunday 1 to Saturday 7) is in the listing's weekdays; a null weekdays list accepts
     * any day. Example: with weekdays [1, 2], a Saturday (7) candidate is rejected and the next
     * lead time is tried.
     */
    private fun getStartDate(minLeadTime: Int, exclusionsData: List<Exclusions>): Date {
        val now = AppUtils.getNextDay(minLeadTime)
        val calendar = GregorianCalendar()
        calendar.time = now
        val currentDay = calendar.get(GregorianCalendar.DAY_OF_WEEK)

        val weekdays = currentListing?.service_availability?.weekdays
        AppUtils.logger("call getStartDate $minLeadTime $now")
        if (exclusionsData.firstOrNull { e -> e.date == AppUtils.convertDate(now) } != null) {
            return getStartDate(minLeadTime + 1, exclusionsData)
        } else {
            if (weekdays == null || weekdays.contains(currentDay)) {
                return now
            } else {
                return getStartDate(minLeadTime + 1, exclusionsData)
            }
        }
    }

    /**
     * Builds one tile per distinct date; a null list builds nothing and leaves orderDeliveryDate
     * unchanged.
     */
    private fun inflateQueryThreeLayout(finalDateRange: List<Date>?) {
        val inflater = LayoutInflater.from(this)

        if (finalDateRange != null) {
            finalDateRange.distinct().forEach {
                val dayBtn = inflater.inflate(R.layout.tile_rectangle_date, binding.queryThreeParent, false)

                val calendar = Calendar.getInstance()
                calendar.time = it

                val month = SimpleDateFormat("MMM").format(calendar.time)
                val date = (calendar[Calendar.DATE]).toString()
                // actualDate is stored as selectedOrderDeliveryDate when tapped, while the tile
                // tag's milliseconds become orderDeliveryDate.
                val actualDate = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
                // Day names are looked up with DAY_OF_WEEK - 1, so Sunday (1) maps to index 0.
                var dayName = AppUtils.days[calendar[Calendar.DAY_OF_WEEK] - 1]
                if (currentLang == "ar") {
                    dayName = AppUtils.daysArabic[calendar.get(Calendar.DAY_OF_WEEK) - 1]
                }

                val mainLayout = dayBtn.findViewById<LinearLayout>(R.id.tileMainLayout)
                mainLayout.tag = it.time

                val monthTxt = dayBtn.findViewById<MaterialTextView>(R.id.monthTxt)
                val dateTxt = dayBtn.findViewById<MaterialTextView>(R.id.dateTxt)
                val dayTxt = dayBtn.findViewById<MaterialTextView>(R.id.dayTxt)

                monthTxt.text = month
                dateTxt.text = date
                dayTxt.text = dayName

                // Tapping a day selects it, stores both forms of the date and rebuilds the time
                // tiles, so that day's exclusions apply.
                mainLayout.setOnClickListener { item ->
                    if (binding.queryThreeLayout.childCount > 0) {
                        binding.queryThreeLayout.children.forEach { tileChild ->
                            tileChild.isSelected = tileChild.tag == item.tag
                            if (tileChild.isSelected) {
                                selectedOrderDeliveryDate = actualDate
                                orderDeliveryDate = item.tag.toString()
                                //QueryFour Data Load ==>
                                setQueryFourLayout()
                            }
                        }
                    }
                }

                binding.queryThreeLayout.addView(dayBtn)
            }
            // The first day is preselected and its milliseconds stored, but the time tiles are not
            // rebuilt here; loadService's next call does that. With no dates, getChildAt(0) is
            // null and orderDeliveryDate stays empty.
            binding.queryThreeLayout.getChildAt(0)?.isSelected = true
            orderDeliveryDate = binding.queryThreeLayout.getChildAt(0)?.tag?.toString() ?: ""
            binding.queryThreeLayout.postInvalidate()
        }
    }


    /**
     * SetQueryFour Layout with simple radio and linear layout
     */
    private fun setQueryFourLayout() {
        // Clears the old time tiles, because this runs again on every day tap.
        if (binding.queryFourLayout.childCount > 0) {
            binding.queryFourLayout.removeAllViews()
        }

        orderService?.time_selection_instruction_english?.let {
            if (it.isNotEmpty()) {
                if (currentLang == "en") {
                    binding.queryFour.text = orderService?.time_selection_instruction_english
                } else {
                    binding.queryFour.text = orderService?.time_selection_instruction_arabic
                }
            }
        }

        // Sorting in place makes the tile order, and the first auto-selected slot, follow the
        // starting hours.
        timeSlotVal.sortBy { it.starting_hour }

        val inflater = LayoutInflater.from(this)
        // Two modes: with TimeSlot data each tile carries a slot id; without it, tiles come from
        // the listing's hours and carry the hour itself.
        if (timeSlotVal.isNotEmpty()) {
            timeSlotVal.forEach {
                val tileRect = inflater.inflate(R.layout.tile_rectangle_time, binding.queryFourParent, false)

                val mainLayout = tileRect.findViewById<LinearLayout>(R.id.tileMainLayout)
                mainLayout.tag = it.id

                val dayTxt = tileRect.findViewById<MaterialTextView>(R.id.dayTxt)
                val dayTime = tileRect.findViewById<MaterialTextView>(R.id.dayTime)

                dayTxt.text = if (currentLang == "en") it.name_english else it.name_arabic

                // starting_hour and ending_hour are asserted non-null, so a slot missing either
                // one throws here.
                Log.d("PrintingTimeSlots: ", it.starting_hour!!.toString())
                val starting = AppUtils.getTime(this, it.starting_hour!!)
                val ending = AppUtils.getTime(this, it.ending_hour!!)
                dayTime.text = "$starting - $ending"

                //Set OnClick listeners on tile option
                mainLayout.setOnClickListener { item ->
                    if (binding.queryFourLayout.childCount > 0) {
                        binding.queryFourLayout.children.forEach { tileChild ->
                            tileChild.isSelected = tileChild.tag == item.tag
                            if (tileChild.isSelected) {
                                tileChild.isSelected = tileChild.tag == item.tag
                                orderTimeSlot = item.tag as Int
                            }
                        }
                    }
                }
                //skip excluded time slots
                if (!checkExclusionRefreshTime(orderDeliveryDate, it.id ?: 0))
                    // Slots excluded for the chosen day are left out; before a day is chosen,
                    // every slot is shown.
                    binding.queryFourLayout.addView(tileRect)
            }
            //Select first item automatically
            if (binding.queryFourLayout.childCount > 0) {
                // The first remaining tile is preselected; if every slot is excluded, no tile
                // exists and orderTimeSlot keeps its earlier value.
                binding.queryFourLayout.getChildAt(0).isSelected = true
                orderTimeSlot = binding.queryFourLayout.getChildAt(0).tag as Int
            }
            binding.queryFourLayout.postInvalidate()
        } else {
            // For hour-based listings, each tile's tag is the hour, which becomes orderTimeSlot
            // when tapped.
            val times = currentListing?.service_availability?.hours ?: emptyList()
            times.forEach {
                val tileRect = inflater.inflate(R.layout.tile_rectangle_flat_time, binding.queryFourParent, false)

                val mainLayout = tileRect.findViewById<LinearLayout>(R.id.tileMainLayout)
                mainLayout.tag = it

                val dayTime = tileRect.findViewById<MaterialTextView>(R.id.dayTime)

                val time = AppUtils.getTime(this, it)
                dayTime.text = time

                //Set OnClick listeners on tile option
                mainLayout.setOnClickListener { item ->
                    if (binding.queryFourLayout.childCount > 0) {
                        binding.queryFourLayout.children.forEach { tileChild ->
                            tileChild.isSelected = tileChild.tag == item.tag
                            if (tileChild.isSelected) {
                                tileChild.isSelected = tileChild.tag == item.tag
                                orderTimeSlot = item.tag as Int
                            }
                        }
                    }
                }

                //skip excluded hours
                if (!checkExclusionRefreshHour(orderDeliveryDate, it))
                    binding.queryFourLayout.addView(tileRect)
            }
            //Select first item automatically
            if (binding.queryFourLayout.childCount > 0) {
                binding.queryFourLayout.getChildAt(0).isSelected = true
                orderTimeSlot = binding.queryFourLayout.getChildAt(0).tag as Int
            }
        }
    }


    private fun checkExclusionRefreshTime(dateString: String, timeSlot: Int): Boolean {
        // Converts the day's milliseconds with AppUtils.convertTimeStamp and looks for an
        // exclusion with that date and this slot id. An empty or non-numeric date string returns
        // false, so nothing is hidden before a day is chosen.
        val day = AppUtils.convertTimeStamp(dateString.toLongOrNull() ?: return false)
        val exclusion = exclusionsData?.firstOrNull { it.date == day && it.timeSlot == timeSlot }
        AppUtils.logger("Check for localTime $day && $exclusion $timeSlot")
        return exclusion != null
    }

    /**
     * The same check keyed on the hour instead of the slot id, for listings that book by hour.
     */
    private fun checkExclusionRefreshHour(dateString: String, hour: Int): Boolean {
        val day = AppUtils.convertTimeStamp(dateString.toLongOrNull() ?: return false)
        val exclusion = exclusionsData?.firstOrNull { it.date == day && it.hour == hour }
        AppUtils.logger("Check for localTime $day && $exclusion $hour")
        return exclusion != null
    }


    /**
     * The public (View) signature is the form a layout onClick attribute needs; it closes the
     * screen.
     */
    fun dismiss(view: View) {
        finish()
    }


    /**
     * Builds the order on a background coroutine and switches to the main thread only to call
     * submitFinalOrder.
     */
    private fun processFinalStep() {
        CoroutineScope(Dispatchers.Default).launch {
            val order = SingleOrderRequest()
            order.ordered_service = OrderedService(orderService?.id ?: 0)
            order.listing = Listing(currentListing?.id, currentListing?.date_modified)
            // delivery_date is null when no day was chosen, because an empty string does not parse
            // as a Long.
            order.delivery_date = orderDeliveryDate.toLongOrNull()?.let { AppUtils.convertTimeStamp(it) }
            // Only an explicit false for is_in_time_slots sends orderTimeSlot as an hour; true or
            // null sends it as a time slot id.
            if (currentListing?.service_availability?.is_in_time_slots == false) {
                order.hour = orderTimeSlot
            } else {
                order.time_slot = orderTimeSlot
            }

            // The provider is read from the first price point, so a price_points list that is
            // present must hold at least one entry.
            order.service_provider = currentListing?.price_points?.get(0)?.service_provider
            // A rate of 0.15 becomes 15 for the order values.
            val taxPercentage = (taxRateValue ?: 0F) * 100
            val servicePoints = arrayListOf<ServiceItems>()
            orderService?.item_constraints?.forEach { item ->
                val currentSelected = item.currentSelected
                item.servicePriceMap?.let { map ->
                    AppUtils.logger("TEST_DATA $map")
                    if (map.isNotEmpty()) {
                        // Rows are grouped by their priced item. Example: rows 0 and 2 on
                        // variation 45 and row 1 on variation 46 give two groups: 45 with count 2
                        // and 46 with count 1.
                        val groupData = map.values.groupBy { it.item }
                        groupData.forEach { (itemId, prices) ->
                            val itemProp = ServiceItems()
                            val firstPrice = prices[0]

                            itemProp.item = itemId
                            itemProp.item_count = prices.size
                            itemProp.service_option = firstPrice.option

                            // For a flat point, the group becomes one entry whose option and price
                            // point come from its first row.
                            var point = currentListing?.price_points?.firstOrNull { it.item == firstPrice.item && it.service_option == firstPrice.option }
                            if (point == null) {
                                point = currentListing?.price_points?.firstOrNull { it.item == firstPrice.item }
                            }
                            point?.let { pricePoint ->
                                if (pricePoint.rate_type == "flat") {
                                    val orderPricePointIfno = OrderPricePoint(pricePoint.id, pricePoint.rate_type, pricePoint.date_modified)
                                    itemProp.flat_item_details = FlatItemDetails(orderPricePointIfno)
                                    servicePoints.add(itemProp)
                                } else if (pricePoint.rate_type == "area") {
                                    // An area point instead gives one entry per row, each with its
                                    // own option and price point, but with item_count set to the
                                    // group's size.
                                    prices.forEach {
                                        val areaItemProp = ServiceItems()
                                        areaItemProp.item = it.item
                                        areaItemProp.item_count = prices.size
                                        areaItemProp.service_option = it.option

                                        val point = currentListing?.price_points?.firstOrNull { candidate -> candidate.item == it.item && candidate.service_option == it.option }
                                            ?: currentListing?.price_points?.firstOrNull { candidate -> candidate.item == it.item }
                                        AppUtils.logger("TEST_DATA AREA : $it")
                                        val orderPricePointIfno = OrderPricePoint(point?.id, point?.rate_type, point?.date_modified)
                                        val areaDouble = ((it.width / 100) * (it.length / 100)).toDouble()
                                        // Area is width/100 × length/100, rounded half up to two
                                        // decimals; 150 by 250 gives 1.5 × 2.5 = 3.75.
                                        val areaValue = BigDecimal(areaDouble).setScale(2, RoundingMode.HALF_UP).toFloat()
                                        AppUtils.logger("areaValue: $areaValue")
                                        areaItemProp.area_item_details = AreaItemDetails(orderPricePointIfno, areaValue)
                                        servicePoints.add(areaItemProp)
                                    }
                                }
                            }
                        }
                    } else if (currentSelected > 0) {
                        // A constraint with no rows but a positive currentSelected still orders
                        // its item with that count; flat price details are attached only when a
                        // flat point exists.
                        val itemProp = ServiceItems()
                        itemProp.item = item.item ?: 0
                        itemProp.item_count = item.currentSelected

                        val point = currentListing?.price_points?.firstOrNull { it.item == item.item }
                        point?.let {
                            if (it.rate_type == "flat") {
                                val orderPricePointIfno = OrderPricePoint(it.id, it.rate_type, it.date_modified)
                                itemProp.flat_item_details = FlatItemDetails(orderPricePointIfno)
                            }
                        }
                        servicePoints.add(itemProp)
                    }
                }
            }
            order.ordered_items = servicePoints

            // The service name is read from the top bar view. The subtotal fills two of the
            // amounts, followed by the tax percentage, the tax-inclusive total and the currency.
            val orderValues = OrderValues(binding.rootTopBarLayout?.serviceName?.text.toString(),
                0,
                0,
                subTotal ?: 0.0f,
                subTotal ?: 0.0f,
                taxPercentage,
                finalPriceValue,
                currentCurrency,
                "",
                paymentMethods = currentListing?.payment_methods ?: emptyList())
            // submitFinalOrder receives the summary and the request on the main thread.
            withContext(Dispatchers.Main) {
                this@CatalogServiceNone.submitFinalOrder(orderValues, order)
            }
        }
    }


    /**
     * On each width change, the tag "parent_pos" locates the map entry. Text that does not parse,
     * such as an empty field, returns early and leaves the stored width as it was.
     */
    private fun getWidthTextWatcher(edtWidth: EditText, variantsBox: LinearLayout): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val data = edtWidth.tag.toString().split("_")
                val width = s.toString().toFloatOrNull() ?: return
                updateServiceWidthOption(data[0].toInt(), width, data[1].toInt())
                calculateAmount(variantsBox)
            }
        }
    }


    /**
     * The length version of getWidthTextWatcher, updating through updateServiceLengthOption with
     * the same early return.
     */
    private fun getLengthTextWatcher(edtLength: EditText, variantsBox: LinearLayout): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val data = edtLength.tag.toString().split("_")
                val length = s.toString().toFloatOrNull() ?: return
                updateServiceLengthOption(data[0].toInt(), length, data[1].toInt())
                calculateAmount(variantsBox)
            }
        }
    }

}
