/*
 * Shows the order's price lines from the OrderValues extra and sends the SingleOrderRequest extra
 * once a payment method is chosen. showTotals recomputes the totals whenever the method, and with
 * it the fee, or the promo discount changes. Cards come from the cached user, plus at most one
 * card added through the dialog, which carries id -1. The order call answers with a 3-D Secure
 * link, shown in a web view dialog, or with none. processCardPayStatus is then called with the
 * order id, directly when no link comes back, or after the link's success callback has been
 * checked.
 */
package com.cyrera.mobile.app.ui.activities

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.CardPayment
import com.cyrera.mobile.app.data.entities.Cards
import com.cyrera.mobile.app.data.entities.OrderValues
import com.cyrera.mobile.app.data.entities.PostBodyCard
import com.cyrera.mobile.app.data.entities.PromoCodeChecker
import com.cyrera.mobile.app.data.entities.SingleOrderRequest
import com.cyrera.mobile.app.data.factory.PlaceOrderFactory
import com.cyrera.mobile.app.data.factory.ProfileFactory
import com.cyrera.mobile.app.data.internal.Constants
import com.cyrera.mobile.app.data.internal.Resource.Status
import com.cyrera.mobile.app.databinding.ActivityPlaceOrderBinding
import com.cyrera.mobile.app.databinding.DialogAddCardBinding
import com.cyrera.mobile.app.databinding.ItemCardLayoutBinding
import com.cyrera.mobile.app.databinding.SecureDialogBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.dialogs.SupportDialog
import com.cyrera.mobile.app.ui.viewmodel.PlaceOrderViewModel
import com.cyrera.mobile.app.ui.viewmodel.ProfileViewModel
import com.cyrera.mobile.app.utils.AppUtils
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The order summary and payment: cash, or a saved or new card paid through the 3-D Secure page.
 */
class PlaceOrderPage : BaseActivity(), KodeinAware {
    override val kodein: Kodein by closestKodein()
    val localCache: LocalCache by instance()
    private val profileFactory: ProfileFactory by instance()
    private val placeOrderFactory: PlaceOrderFactory by instance()

    lateinit var binding: ActivityPlaceOrderBinding
    private lateinit var placeOrderViewModel: PlaceOrderViewModel
    private lateinit var profileViewModel: ProfileViewModel

    /**
     * Both extras are read on first use; without orderRequest the place-order button does nothing.
     */
    val orderValues by lazy { intent?.getParcelableExtra<OrderValues>("order_values") }
    val orderRequest by lazy { intent?.getParcelableExtra<SingleOrderRequest>("order_request") }

    /** The user's saved cards, newest first; a card added here stands first with id -1 until paid. */
    val mutableCardList = mutableListOf<Cards>()
    /**
     * Compared with == against each card when rows are drawn, so the row equal to it shows as
     * selected.
     */
    private var selectedCard: Cards? = null
    /**
     * The dialog's save-card checkbox at the last add tap; sent only with a card added here.
     */
    private var saveCard = false
    /**
     * CASH, CARD, or null before any choice; null stops placeOrder with a message.
     */
    private var paymentMethod: Int? = null
    /**
     * Discount from the last promo check; 0 when there is none or after a failed check.
     */
    private var promoDiscountValue = 0F
    private var addCardDialog: Dialog? = null
    /**
     * The latest add-card dialog and its views, kept so the card observer can update or close it.
     */
    private var addCardBinding: DialogAddCardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaceOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        placeOrderViewModel = ViewModelProvider(this, placeOrderFactory).get(PlaceOrderViewModel::class.java)
        profileViewModel = ViewModelProvider(this, profileFactory).get(ProfileViewModel::class.java)

        binding.rootTopBarLayout.backLayoutBox.setOnClickListener { finish() }
        binding.rootTopBarLayout.supportBtn.setOnClickListener {
            SupportDialog(true).show(supportFragmentManager, SupportDialog::class.java.name)
        }
        binding.rootTopBarLayout.serviceName.text = orderValues?.serviceName
        binding.serviceNameTxt.text = orderValues?.serviceName
        // Agents and hours, as MyOrderDetail shows them (agentType is already singular for one
        // agent); itemised orders (no agents) keep it hidden.
        orderValues?.takeIf { it.agentCount > 0 }?.let {
            binding.serviceType.text = getString(R.string.orders_agents_hours, it.agentCount, it.agentType, it.duration)
            binding.serviceType.visibility = View.VISIBLE
        }
        // Missing values show as 0 with the currency.
        binding.servicePrice.text = price(orderValues?.price ?: 0F)
        binding.subTotal.text = price(orderValues?.subTotal ?: 0F)
        // Formats the VAT rate with up to two decimals: 15.0 shows as 15 and 12.5 as 12.5.
        binding.vatPercent.text = getString(R.string.txt_vat_percent, DecimalFormat("0.##").format(orderValues?.vat ?: 0F))
        // Each listed method makes its row visible with its fee; an unparsable fee shows as 0.
        orderValues?.paymentMethods?.forEach {
            val fee = getString(R.string.txt_payment_fee, price(it.fee.toFloatOrNull() ?: 0F))
            when (it.payment_method) {
                CASH -> {
                    binding.cashLayout.visibility = View.VISIBLE
                    binding.cashFeePay.text = fee
                }
                CARD -> {
                    binding.cardLayout.visibility = View.VISIBLE
                    binding.cardFeePay.text = fee
                }
            }
        }
        // With no method chosen yet, the fee counts as 0.
        showTotals()

        localCache.getUser()?.cards?.let { mutableCardList.addAll(it.sortedWith(CardsTimeStampDescendingComparator())) }
        showCards()

        binding.cashLayout.setOnClickListener { choosePaymentMethod(CASH) }
        binding.cardLayout.setOnClickListener { choosePaymentMethod(CARD) }
        binding.addCard.setOnClickListener { showAddCardDialog() }
        binding.promoSubmit.setOnClickListener {
            AppUtils.hideKeyboard(it)
            // Missing order fields go as empty strings.
            placeOrderViewModel.checkPromoCode(
                PromoCodeChecker(
                    binding.promoValidate.text.toString().trim(),
                    orderRequest?.listing?.listing?.toString() ?: "",
                    orderRequest?.service_provider?.toString() ?: "",
                    orderRequest?.delivery_date ?: "",
                    orderRequest?.time_slot?.toString() ?: ""
                )
            )
        }
        binding.placeOrder.setOnClickListener { placeOrder() }
        setObservers()
    }

    /**
     * The fee depends on the method, so the totals follow each choice; the card list shows only
     * for CARD.
     */
    private fun choosePaymentMethod(method: Int) {
        paymentMethod = method
        binding.cashLayout.isSelected = method == CASH
        binding.cardLayout.isSelected = method == CARD
        binding.cardParent.visibility = if (method == CARD) View.VISIBLE else View.GONE
        showTotals()
    }

    private fun placeOrder() {
        val request = orderRequest ?: return
        val card = selectedCard
        // Checked in this order: a cash order ignores any selected card and sends no card payment,
        // and a card order needs a card.
        when {
            paymentMethod == null -> {
                showErrorMessage(getString(R.string.txt_choose_payment))
                return
            }
            paymentMethod == CASH -> request.card_payment = null
            card == null -> {
                showErrorMessage(getString(R.string.txt_choose_card))
                return
            }
            // A card added here is paid with its token; a saved one with its id
            card.id == -1 -> request.card_payment = CardPayment(token = card.token, save_card = saveCard)
            else -> request.card_payment = CardPayment(card_id = card.id)
        }
        request.payment_method = paymentMethod
        // The request is set on the view model before the call that sends it.
        placeOrderViewModel.setValues(request)
        placeOrderViewModel.proceedSingleOrderRequest()
    }

    private fun setObservers() {
        placeOrderViewModel.singleOrderResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A card order answers the 3-D Secure page to pay on; a cash order is placed
                    val redirect = it.data?.redirect_uri
                    // No redirect link means no payment page is needed; processCardPayStatus gets
                    // the order id and no card.
                    if (redirect.isNullOrEmpty()) {
                        lifecycleScope.launch { processCardPayStatus(it.data?.order?.id, null) }
                    } else {
                        // The progress bar is hidden while the payment page is open.
                        showProgress(false)
                        showSecureDialog(redirect)
                    }
                }
                Status.LOADING -> showProgress(true)
                Status.ERROR -> {
                    showProgress(false)
                    showErrorMessage(AppUtils.convertJSONToMessage(it.message.toString()))
                }
            }
        }
        placeOrderViewModel.cardPaymentSuccessValidator.observe(this) {
            when (it.status) {
                // Reached after the payment page hits the success callback; the validator's answer
                // gives the order id and the card.
                Status.SUCCESS -> lifecycleScope.launch { processCardPayStatus(it.data?.order_id, it.data?.card) }
                Status.LOADING -> showProgress(true)
                Status.ERROR -> {
                    showProgress(false)
                    showErrorMessage(AppUtils.convertJSONToMessage(it.message.toString()))
                }
            }
        }
        placeOrderViewModel.promoCodeValidator.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.promoProgress.visibility = View.GONE
                    // An empty success body leaves the discount as it was.
                    val promo = it.data ?: return@observe
                    val subTotal = orderValues?.subTotal ?: 0F
                    val discount = promo.discount.toFloatOrNull() ?: 0F
                    val maxDiscount = promo.max_discount_amount.toFloatOrNull() ?: 0F
                    // Example: a subtotal of 200 with a 10% discount gives 20, and a cap of 15
                    // lowers it to 15. A flat 300 with no cap is cut to the subtotal, 200.
                    val amount = if (promo.discount_is_percentage) subTotal * discount / 100 else discount
                    // max_discount_amount caps the discount (0: no cap), and it never passes the subtotal
                    promoDiscountValue = minOf(if (maxDiscount > 0) minOf(amount, maxDiscount) else amount, subTotal)
                    // The code is written into the request so it goes with the order.
                    orderRequest?.promo_code = promo.code
                    binding.promoDiscount.visibility = View.VISIBLE
                    binding.promoDiscount.text = getString(R.string.txt_promo_discount, price(promoDiscountValue))
                    showTotals()
                }
                Status.LOADING -> binding.promoProgress.visibility = View.VISIBLE
                Status.ERROR -> {
                    binding.promoProgress.visibility = View.GONE
                    // A failed check clears any earlier discount and code, so the request keeps no
                    // code from an earlier check.
                    promoDiscountValue = 0F
                    orderRequest?.promo_code = null
                    binding.promoDiscount.visibility = View.GONE
                    showTotals()
                    showErrorMessage(AppUtils.convertJSONToMessage(it.message.toString()))
                }
            }
        }
        profileViewModel.cardResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Only one unsaved card is kept: a second add replaces the first, and the new
                    // card goes to the top and becomes selected.
                    mutableCardList.removeAll { card -> card.id == -1 }
                    // The id -1 makes placeOrder pay with this card's token.
                    it.data?.copy(id = -1)?.let { card ->
                        mutableCardList.add(0, card)
                        selectedCard = card
                    }
                    showCards()
                    // The dialog closes only on success; on error it stays open with the message,
                    // and its button is enabled again.
                    addCardDialog?.dismiss()
                }
                Status.LOADING -> {
                    addCardBinding?.progressBar?.visibility = View.VISIBLE
                    addCardBinding?.addCard?.isEnabled = false
                }
                Status.ERROR -> {
                    addCardBinding?.progressBar?.visibility = View.GONE
                    addCardBinding?.addCard?.isEnabled = true
                    addCardBinding?.errorMsg?.visibility = View.VISIBLE
                    addCardBinding?.errorMsg?.text = AppUtils.convertJSONToMessage(it.message.toString())
                }
            }
        }
    }

    private fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // The place-order button is off while a call runs, so the order can't be sent twice.
        binding.placeOrder.isEnabled = !show
    }

    /** Tax is on the subtotal less the promo discount plus the payment fee, as the backend prices the order. */
    private fun showTotals() {
        val values = orderValues ?: OrderValues()
        val fee = values.paymentMethods.firstOrNull { it.payment_method == paymentMethod }?.fee?.toFloatOrNull() ?: 0F
        // Example: a subtotal of 200, a discount of 15 and a card fee of 5 give 190 taxable; at
        // 15% VAT that is 28.5, for a total of 218.5.
        val taxable = values.subTotal - promoDiscountValue + fee
        val vat = taxable * values.vat / 100
        binding.paymentFeeLayout.visibility = if (fee > 0) View.VISIBLE else View.GONE
        binding.paymentFee.text = price(fee)
        binding.vatPrice.text = price(vat)
        binding.totalAmount.text = price(taxable + vat)
    }

    /**
     * Currency code, a space, then the amount as AppUtils.roundOfPrice gives it; with no currency,
     * the text starts with a space.
     */
    private fun price(value: Float) = "${orderValues?.currency ?: ""} ${AppUtils.roundOfPrice(value.toString())}"

    private fun showCards() {
        // All rows are rebuilt on every call, which is how a new selection or a new card shows up.
        binding.cards.removeAllViews()
        mutableCardList.forEach { card ->
            val row = ItemCardLayoutBinding.inflate(layoutInflater, binding.cards, true)
            row.cardLast4.text = getString(R.string.label_card_last_4, card.last4)
            // BINs starting with 5 or 2 are Mastercard, as on the manage-cards list
            val master = card.bin?.startsWith("5") == true || card.bin?.startsWith("2") == true
            row.cardIcon.setImageResource(if (master) R.drawable.ic_master_card else R.drawable.ic_visa)
            row.cardLayout.isSelected = card == selectedCard
            row.cardLayout.setOnClickListener {
                // Selecting a card redraws the list to move the highlight.
                selectedCard = card
                showCards()
            }
        }
    }

    private fun showAddCardDialog() {
        val dialogBinding = DialogAddCardBinding.inflate(layoutInflater)
        // Each tap makes a new dialog, and the fields below then point at it.
        val dialog = Dialog(this, R.style.customDialogTheme)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.addCard.setOnClickListener {
            AppUtils.hideKeyboard(it)
            dialogBinding.errorMsg.visibility = View.GONE
            saveCard = dialogBinding.checkSaveCard.isChecked
            // The expiry is typed as MM/YY
            val expiry = dialogBinding.edtExpiryDate.text.toString().split("/")
            profileViewModel.addCardToManage(
                PostBodyCard(
                    "card",
                    dialogBinding.edtCardNumber.text.toString().replace(" ", ""),
                    expiry.getOrNull(0)?.trim()?.toIntOrNull(),
                    expiry.getOrNull(1)?.trim()?.toIntOrNull(),
                    dialogBinding.edtCVV.text.toString()
                ),
                localCache.getStringData("token") ?: ""
            )
        }
        addCardBinding = dialogBinding
        addCardDialog = dialog
        dialog.show()
    }

    private fun showSecureDialog(url: String) {
        val secureBinding = SecureDialogBinding.inflate(layoutInflater)
        // A full-screen theme with no action bar for the payment page.
        val dialog = Dialog(this, android.R.style.Theme_Material_Light_NoActionBar)
        dialog.setContentView(secureBinding.root)
        secureBinding.webViewLink.text = url
        secureBinding.webView.settings.javaScriptEnabled = true
        secureBinding.webView.webViewClient = object : WebViewClient() {
            // The page ends on the backend's success or failure callback, which the app calls
            // itself. This form is called on every API level (the newer one hands on to it).
            override fun shouldOverrideUrlLoading(view: WebView, link: String): Boolean {
                // Links that don't start with Constants.DARI_DEFAULT load in the web view as
                // usual.
                if (!link.startsWith(Constants.DARI_DEFAULT)) return false
                when {
                    // The success link goes to the view model, and its answer arrives on
                    // cardPaymentSuccessValidator.
                    link.contains("/success") -> placeOrderViewModel.proceedCardSuccessStatus(link)
                    link.contains("/failure") -> {
                        placeOrderViewModel.proceedCardFailureStatus(link)
                        showErrorMessage(getString(R.string.txt_payment_failed))
                    }
                    else -> return false
                }
                // Closed only after a success or failure callback; other links under that address
                // keep loading.
                dialog.dismiss()
                return true
            }
        }
        secureBinding.webView.loadUrl(url)
        dialog.show()
    }

    companion object {
        /**
         * Values of payment_method, compared with OrderValues.paymentMethods and sent in the
         * request.
         */
        private const val CASH = 1
        private const val CARD = 2
    }
}
