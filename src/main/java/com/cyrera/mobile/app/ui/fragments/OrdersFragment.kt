/*
 * Shows the user's orders in two lists split by status, past (completed or withdrawn) and active,
 * and lets an active order be deleted, after which the list is fetched again. The view model is
 * built once in onCreate from the injected factory. Its delete result is observed with the
 * fragment as owner, so that observer is registered once per fragment instance, not once per view.
 * onViewCreated observes either the latest reload's LiveData or the view model's orderResponse.
 * Each delivery goes through showOrders, which clears both progress indicators and builds fresh
 * adapters.
 */
package com.cyrera.mobile.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.entities.SummaryListResponse
import com.cyrera.mobile.app.data.factory.OrderFactory
import com.cyrera.mobile.app.data.internal.Resource.Status
import com.cyrera.mobile.app.databinding.FragmentOrdersBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.adapter.MyOrderAdapter
import com.cyrera.mobile.app.ui.viewmodel.OrderViewModel
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.LocaleHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * The orders tab: active orders (swipe a row to cancel it) above past ones (completed or
 * withdrawn); a row opens MyOrderDetail.
 */
class OrdersFragment : Fragment(), KodeinAware {
    override val kodein by closestKodein()
    private val orderFactory: OrderFactory by instance()
    private lateinit var binding: FragmentOrdersBinding
    private lateinit var orderViewModel: OrderViewModel
    /**
     * Read once in onCreate and handed to both adapters, twice each.
     */
    private var currentLang = "en"

    /** The latest list request: the first load, then each reload; a view coming back shows it. */
    private var orders: LiveData<SummaryListResponse?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentLang = LocaleHelper.getLanguage(requireContext()) ?: "en"
        orderViewModel = ViewModelProvider(this, orderFactory)[OrderViewModel::class.java]
        orderViewModel.deleteOrderResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> reload()
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    (requireActivity() as BaseActivity).showErrorMessage(AppUtils.convertJSONToMessage(it.message.toString()))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until showOrders receives the first delivery.
        binding.progressBar.visibility = View.VISIBLE
        // A pull asks for a new list; showOrders stops the refresh animation on success and on
        // failure alike.
        binding.swipeToRefresh.setOnRefreshListener { reload() }
        (orders ?: orderViewModel.orderResponse).observe(viewLifecycleOwner) { showOrders(it) }
    }

    private fun reload() {
        // Keeping the new LiveData in orders lets a recreated view show this reload rather than
        // the first load.
        orders = orderViewModel.reloadOrders().also { it.observe(viewLifecycleOwner) { list -> showOrders(list) } }
    }

    private fun showOrders(list: SummaryListResponse?) {
        binding.progressBar.visibility = View.GONE
        binding.swipeToRefresh.isRefreshing = false
        // A null list stands for a failed request: the error is shown and the adapters from the
        // last good list stay in place.
        if (list == null) {
            (requireActivity() as BaseActivity).showErrorMessage(getString(R.string.something_went_wrong))
            return
        }
        // partition puts matching items first, so past gets completed and withdrawn orders and
        // active gets every other status; statuses pending, completed, withdrawn give one active
        // and two past.
        val (past, active) = list.partition { it.status == "completed" || it.status == "withdrawn" }
        binding.activeOrderLayout.visibility = if (active.isEmpty()) View.GONE else View.VISIBLE
        binding.pastOrderLayout.visibility = if (past.isEmpty()) View.GONE else View.VISIBLE
        // An empty list hides both sections and shows the empty message instead.
        binding.noOrders.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // Only active rows get a delete action, which sends the order id as text.
        binding.activeOrderList.adapter = MyOrderAdapter(currentLang, active, true, ::openOrder,
            { orderViewModel.deleteMyOrder(it.id.toString()) }, currentLang, requireContext())
        binding.pastOrderList.adapter = MyOrderAdapter(currentLang, past, false, ::openOrder, {}, currentLang, requireContext())
    }

    private fun openOrder(order: SummaryListResponse.SummaryListResponseItem) {
        val detail = MyOrderDetail().apply { arguments = bundleOf("order_id" to order.id.toString()) }
        // The activity's manager is used so the detail replaces the whole dashboard container, and
        // the back stack entry lets back return to this tab.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.dashboardContainer, detail)
            .addToBackStack(null)
            .commit()
    }
}
