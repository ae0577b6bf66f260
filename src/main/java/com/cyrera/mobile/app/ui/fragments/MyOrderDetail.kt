/*
 * The order-detail screen fetches one order by id, shows its price lines and visits, and runs a
 * reschedule flow in a bottom sheet. Both results arrive as OrderViewModel LiveData observed with
 * the view's lifecycle. The public methods are entry points for the adapters that are handed this
 * fragment. showBottomSheetRechedule opens the sheet and requests availability, and showDates
 * fills it. setTimeSlotforReschedule and selectedTimeSlotFrReschedule track the choice, and the
 * sheet's button sends it. Any successful detail result closes an open sheet before redrawing.
 */
package com.cyrera.mobile.app.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.entities.DateTime
import com.cyrera.mobile.app.data.entities.MyOrderDetailResponse
import com.cyrera.mobile.app.data.entities.TimeSlot
import com.cyrera.mobile.app.data.factory.OrderFactory
import com.cyrera.mobile.app.data.internal.Resource.Status
import com.cyrera.mobile.app.databinding.MyOrderDetailBinding
import com.cyrera.mobile.app.databinding.NonRescheduleReasonBinding
import com.cyrera.mobile.app.databinding.RescheduleBottomSheetLayoutBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.adapter.RescheduleDateAdapter
import com.cyrera.mobile.app.ui.adapter.RescheduleTimeAdapter
import com.cyrera.mobile.app.ui.adapter.VisitAdapter
import com.cyrera.mobile.app.ui.dialogs.SupportDialog
import com.cyrera.mobile.app.ui.viewmodel.OrderViewModel
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.LocaleHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import java.text.DecimalFormat

/**
 * One order (argument "order_id"): its service, price lines and visits. A visit's reschedule
 * button opens the date and time sheet, or tells why the visit cannot move.
 */
class MyOrderDetail : Fragment(), KodeinAware {
    override val kodein by closestKodein()
    private val orderFactory: OrderFactory by instance()
    private lateinit var binding: MyOrderDetailBinding
    private lateinit var orderViewModel: OrderViewModel
    private var currentLang = "en"
    /**
     * The last loaded order; reschedule cannot start until it is set.
     */
    private var orderDetail: MyOrderDetailResponse? = null

    /**
     * State of the one open reschedule sheet. sheet and sheetBinding are cleared when that dialog
     * is dismissed, and the selections are reset each time a sheet opens.
     */
    private var sheet: BottomSheetDialog? = null
    private var sheetBinding: RescheduleBottomSheetLayoutBinding? = null
    private var timeAdapter: RescheduleTimeAdapter? = null
    /**
     * Dates mapped to slots from the last availability result, kept so a date change can look up
     * its slots without a new request.
     */
    private var availability: Map<String, List<TimeSlot>> = emptyMap()
    private var rescheduleJobId: Int? = null
    private var selectedDate: String? = null
    /**
     * A slot id, not a position; null when the chosen date has no slot to take.
     */
    private var selectedSlot: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyOrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentLang = LocaleHelper.getLanguage(requireContext()) ?: "en"
        orderViewModel = ViewModelProvider(this, orderFactory)[OrderViewModel::class.java]
        binding.backLayoutBox.setOnClickListener { parentFragmentManager.popBackStack() }
        setObservers()
        // requireArguments throws when there is no bundle; a bundle without "order_id" sends the
        // text "null".
        orderViewModel.getOrderDetail(requireArguments().getString("order_id").toString())
    }

    private fun setObservers() {
        orderViewModel.myOrderDetailResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // Closing the sheet here fires its dismiss listener, which clears sheet and
                    // sheetBinding.
                    sheet?.dismiss()
                    it.data?.let { detail -> showDetail(detail) }
                }
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    showErrorMessage(it.message)
                }
            }
        }
        orderViewModel.rescheduleListingResponse.observe(viewLifecycleOwner) {
            // The spinner is hidden for every state and shown again only for LOADING; with no
            // sheet open, the safe calls do nothing.
            sheetBinding?.progressBar?.visibility = View.GONE
            when (it.status) {
                // A null map counts as no dates.
                Status.SUCCESS -> showDates(it.data ?: emptyMap())
                Status.LOADING -> sheetBinding?.progressBar?.visibility = View.VISIBLE
                Status.ERROR -> showErrorMessage(it.message)
            }
        }
    }

    private fun showErrorMessage(message: String?) {
        (requireActivity() as BaseActivity).showErrorMessage(AppUtils.convertJSONToMessage(message.toString()))
    }

    private fun showDetail(detail: MyOrderDetailResponse) {
        orderDetail = detail
        val en = currentLang == "en"
        // The symbol and a space, placed before every amount below.
        val currency = (if (en) detail.currency_symbol_english else detail.currency_symbol_arabic) + " "
        binding.activeOrderTxt.text = getString(R.string.order_id_s, detail.id.toString())

        val service = detail.ordered_service
        binding.serviceNameTxt.text = if (en) service?.service_name_english else service?.service_name_arabic
        val agentTime = service?.agent_time_service_details
        val residence = service?.residence_service_details
        binding.serviceType.text = when {
            agentTime != null -> {
                val type = agentTime.agent_type
                // Exactly one agent takes the singular name and any other count the plural, e.g.
                // agent_count 2 picks plural_name. A null agent type puts the text "null" into the
                // string.
                val name = if (agentTime.agent_count == 1) (if (en) type?.singular_name_english else type?.singular_name_arabic)
                    else (if (en) type?.plural_name_english else type?.plural_name_arabic)
                getString(R.string.orders_agents_hours, agentTime.agent_count, name.toString(), agentTime.duration)
            }
            residence != null -> getString(R.string.orders_rooms, residence.room_count)
            else -> ""
        }
        // Hidden when neither agent-time nor residence details exist, since the text is then
        // empty.
        binding.serviceType.visibility = if (binding.serviceType.text.isEmpty()) View.GONE else View.VISIBLE
        // One line per ordered item: count, name with its option in brackets when present, and
        // price; e.g. option "Large" appends " (Large)" to the item name.
        binding.serviceRate.text = detail.ordered_items.orEmpty().joinToString("\n") { item ->
            val option = if (en) item.service_option_name_english else item.service_option_name_arabic
            val name = (if (en) item.item_name_english else item.item_name_arabic) + (option?.let { " ($it)" } ?: "")
            getString(R.string.orders_item_line, item.item_count, name, currency + AppUtils.roundOfPrice(item.price.toString()))
        }
        binding.serviceRate.visibility = if (binding.serviceRate.text.isEmpty()) View.GONE else View.VISIBLE
        binding.servicePrice.text = currency + AppUtils.roundOfPrice(service?.price.toString())
        // The service price row hides for rate type "none", though its text is still set.
        binding.servicePrice.visibility = if (service?.service_rate_type == "none") View.GONE else View.VISIBLE

        binding.subTotal.text = currency + AppUtils.roundOfPrice(detail.subtotal.toString())
        // The promo text is filled even without a code; only the layout is hidden.
        binding.promoCodeLayout.visibility = if (detail.promo_code == null) View.GONE else View.VISIBLE
        binding.promoCode.text = getString(R.string.orders_promo_code_s, detail.promo_code.toString())
        binding.promoCodeDiscount.text = "- " + currency + AppUtils.roundOfPrice(detail.promo_code_discount.toString())
        val fee = detail.payment_method_fee?.toDoubleOrNull() ?: 0.0
        // Shown only when the fee parses above zero; null or non-numeric text counts as 0.
        binding.paymentFeeLayout.visibility = if (fee > 0) View.VISIBLE else View.GONE
        binding.paymentFee.text = currency + AppUtils.roundOfPrice(detail.payment_method_fee.toString())
        // tax_rate is a fraction scaled to percent; e.g. "0.15" gives about 15, which "0.##"
        // prints as "15", and "0.125" prints as "12.5".
        val taxPercent = (detail.tax_rate?.toDoubleOrNull() ?: 0.0) * 100
        binding.vatPercent.text = getString(R.string.orders_vat_s, DecimalFormat("0.##").format(taxPercent))
        binding.vatPrice.text = currency + AppUtils.roundOfPrice(detail.tax.toString())
        binding.totalAmount.text = currency + AppUtils.roundOfPrice(detail.total.toString())

        binding.visitList.adapter = VisitAdapter(this, detail.jobs.orEmpty(), currentLang)
    }

    /** Opens the reschedule sheet for a visit and asks for the listing's free dates and slots. */
    fun showBottomSheetRechedule(jobId: Int?) {
        // Does nothing until an order has loaded, since the availability request needs its listing
        // and id.
        val detail = orderDetail ?: return
        rescheduleJobId = jobId
        selectedDate = null
        selectedSlot = null
        // A new binding and dialog each time; earlier ones are not reused.
        val sheetView = RescheduleBottomSheetLayoutBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(sheetView.root)
        dialog.setOnDismissListener {
            // The fields are cleared only if they still belong to this dialog, so dismissing an
            // older sheet after a newer one opened leaves the newer state untouched.
            if (sheet === dialog) {
                sheet = null
                sheetBinding = null
            }
        }
        sheet = dialog
        sheetBinding = sheetView
        sheetView.progressBar.visibility = View.VISIBLE
        sheetView.buttonClose.setOnClickListener { dialog.dismiss() }
        sheetView.rescheduleBtn.setOnClickListener {
            val job = rescheduleJobId
            val date = selectedDate
            val slot = selectedSlot
            // The tap is ignored until job, date and slot are all set, e.g. when the chosen date
            // has no slots.
            if (job != null && date != null && slot != null) {
                orderViewModel.getRescheduleOrderDetail(job, DateTime(date, slot))
            }
        }
        dialog.show()
        // The sheet shows its spinner first, and showDates fills it once availability arrives.
        orderViewModel.getListingAvailability(detail.listing, detail.id)
    }

    /** The first date and its first slot start chosen, as the adapters first highlight them. */
    private fun showDates(dates: Map<String, List<TimeSlot>>) {
        // A result that arrives after the sheet was dismissed is ignored.
        val sheetView = sheetBinding ?: return
        availability = dates
        // The first key in the map's iteration order; an empty map leaves date and slot null and
        // both lists empty.
        selectedDate = dates.keys.firstOrNull()
        val slots = dates[selectedDate].orEmpty()
        selectedSlot = slots.firstOrNull()?.id
        sheetView.rescheduleDate.adapter = RescheduleDateAdapter(ArrayList(dates.keys), this)
        timeAdapter = RescheduleTimeAdapter(slots, this, currentLang)
        sheetView.rescheduleTime.adapter = timeAdapter
    }

    /**
     * Another date: its slots replace the list. The time adapter keeps its highlight at the same
     * place in the new list, so the chosen slot follows it there.
     */
    fun setTimeSlotforReschedule(date: String) {
        // Read before selectedDate changes, since it needs the old date's list; -1 when no slot is
        // chosen, and getOrNull(-1) then gives null. E.g. the third slot of one date carries over
        // to the third slot of the next, or to null if that date has only two.
        val position = availability[selectedDate].orEmpty().indexOfFirst { it.id == selectedSlot }
        selectedDate = date
        val slots = availability[date].orEmpty()
        selectedSlot = slots.getOrNull(position)?.id
        timeAdapter?.updateData(slots)
    }

    fun selectedTimeSlotFrReschedule(slotId: Int) {
        // Replaces whatever slot a date change carried over.
        selectedSlot = slotId
    }

    /** Tells why a visit cannot be rescheduled; contact opens the support options. */
    fun showNonReschedulableReason(reason: String?) {
        val reasonView = NonRescheduleReasonBinding.inflate(layoutInflater)
        // A separate dialog in customDialogTheme, independent of the reschedule sheet.
        val dialog = Dialog(requireActivity(), R.style.customDialogTheme)
        dialog.setContentView(reasonView.root)
        reasonView.reasonText.text = reason
        reasonView.okButton.setOnClickListener { dialog.dismiss() }
        reasonView.contactusButton.setOnClickListener {
            dialog.dismiss()
            SupportDialog(true).show(requireActivity().supportFragmentManager, SupportDialog::class.java.name)
        }
        dialog.show()
    }
}
