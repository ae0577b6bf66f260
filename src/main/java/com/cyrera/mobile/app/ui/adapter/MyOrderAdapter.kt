/*
 * Shows a list of orders in a RecyclerView, one row per order inflated from the item layout. Each
 * bound row shows the service name and price in English or Arabic chosen by lang, the order id,
 * and a cancelled or confirmed status. For orders with weekdays it also shows a repeat-visit line
 * whose day names and labels follow currentLang. Swiping can be switched off for all rows. Tapping
 * the row's drag item hands the order to the swipe listener unless its status is completed, and
 * tapping the row itself hands it to the item listener.
 */
package com.cyrera.mobile.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.entities.SummaryListResponse
import com.cyrera.mobile.app.databinding.ItemMyOrderBinding
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.SwipeLayout
import com.google.android.material.textview.MaterialTextView

class MyOrderAdapter(
    private val lang: String,
    private val orders: List<SummaryListResponse.SummaryListResponseItem>,
    private val swipeEnabled: Boolean,
    private val orderItemListener: (SummaryListResponse.SummaryListResponseItem) -> Unit,
    private val orderItemSwipeListener: (SummaryListResponse.SummaryListResponseItem) -> Unit,
    private val currentLang: String,
    context: Context
) :
    RecyclerView.Adapter<MyOrderAdapter.MyOrderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderViewHolder {
        val binding: ItemMyOrderBinding =
            ItemMyOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyOrderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    /**
     * Maps a day number to a short name, 1 for Sunday through 6 for Friday; any other number, such
     * as 7, 0 or 8, gives Saturday.
     */
    private fun getDay(day: Int): String {
        return when (day) {
            1 -> {
                if (currentLang == "en") "SUN" else "احد"
            }

            2 -> {
                if (currentLang == "en") "MON" else "اثنين"
            }

            3 -> {
                if (currentLang == "en") "TUE" else "ثلاثاء"
            }

            4 -> {
                if (currentLang == "en") "WED" else "اربعاء"
            }

            5 -> {
                if (currentLang == "en") "THU" else "خميس"
            }

            6 -> {
                if (currentLang == "en") "FRI" else "جمعة"
            }

            else -> {
                if (currentLang == "en") "SAT" else "سبت"
            }
        }
    }

    override fun onBindViewHolder(holder: MyOrderViewHolder, position: Int) {
        val order = orders[position]
        // Only the value "en" picks the English fields; any other lang shows the Arabic name and
        // currency symbol, while the price is rounded the same way for both.
        if (lang == "en") {
            holder.serviceNameTxt.text = order.service_name_english
            holder.servicePrice.text =
                order.currency_symbol_english + " " + AppUtils.roundOfPrice(order.total.toString())
        } else {
            holder.serviceNameTxt.text = order.service_name_arabic
            holder.servicePrice.text =
                order.currency_symbol_arabic + " " + AppUtils.roundOfPrice(order.total.toString())
        }
        holder.orderId.text = String.format(holder.itemView.context.resources.getString(R.string.order_id_s), order.id.toString())

        // Swipe is only ever turned off here; since swipeEnabled is fixed for the adapter, every
        // row gets the same setting.
        if (!swipeEnabled){
            holder.swipeLayout.setEnabledSwipe(false)
        }

        // Only the status "withdrawn" shows as cancelled; every other status, including completed,
        // shows the confirmed text and icon.
        if (order.status.equals("withdrawn")) {
            holder.orderStatus.text = holder.itemView.context.resources.getString(R.string.order_status_cancelled)
            holder.imagStatus.setImageResource(R.drawable.cancelled_order)
        } else {
            holder.orderStatus.text =holder.itemView.context.resources.getString(R.string.order_status_confirmed)
            holder.imagStatus.setImageResource(R.drawable.completed_order)
        }

        // weekdays must not be null, or this throws; each entry is cast to Double below, so
        // entries of another type fail the cast.
        val weeks = order.weekdays!!
        if (weeks.size > 0) {
            holder.multiVisit.visibility = View.VISIBLE
            var days = if (currentLang == "en") "Every " else "كل "
            for (i in weeks.indices) {
                // The days are joined by commas, so for days 1 and 3 in English the text reads
                // "Every SUN,TUE".
                days = "$days${getDay((weeks[i] as Double).toInt())},"
            }
            // Drops the comma left after the last day.
            holder.multiVisit.text = days.removeSuffix(",")
            val startingLabel = if (currentLang == "en") "Starting " else "ابتداء من "
            // With weekdays the date is shown after the "Starting " label; without them it is
            // shown alone.
            holder.serviceDate.text = "$startingLabel${order.delivery_date}"
        }else {
            holder.multiVisit.visibility = View.GONE
            holder.serviceDate.text = order.delivery_date.toString()
        }
        holder.dragItem.setOnClickListener {
            if (order.status != "completed")
                orderItemSwipeListener(order)
        }

        // rootView is the holder's leftView, so taps there open the order while taps on dragItem
        // go to the swipe listener.
        holder.rootView.setOnClickListener {
            orderItemListener(order)
        }
    }

    /**
     * Looks up each view from the binding once when the holder is made, so binding a row only sets
     * values on these fields.
     */
    class MyOrderViewHolder(binding: ItemMyOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemMyOrderBinding
        val serviceNameTxt: MaterialTextView
        val servicePrice: MaterialTextView
        val serviceDate: MaterialTextView
        val orderId: MaterialTextView
        val swipeLayout: SwipeLayout
        val dragItem: MaterialTextView
        val rootView: RelativeLayout
        val multiVisit: MaterialTextView
        val orderStatus: MaterialTextView
        val imagStatus: ImageView


        init {
            this.binding = binding
            serviceNameTxt = binding.serviceNameTxt
            servicePrice = binding.servicePrice
            serviceDate = binding.serviceDate
            orderId = binding.orderId
            swipeLayout = binding.swipeLayout
            dragItem = binding.dragItem
            rootView = binding.leftView
            multiVisit = binding.serviceMultiVisitDate
            orderStatus = binding.orderStatus
            imagStatus = binding.imageStatus
        }
    }

}
