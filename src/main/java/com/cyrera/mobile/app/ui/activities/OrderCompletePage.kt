/*
 * Shows the order confirmation screen: it fills in the order id, the cached user's first name and
 * a "get in touch" line that names the provider, found in the app's provider list by the id passed
 * in the intent. Two linked phrases, the home button and the back button each restart
 * DashboardActivity as a fresh task, and the links also pass tab 2. On the first visit it runs the
 * Play in-app review flow and sets "is_review" once that flow completes. Finally it asks the view
 * model to refresh the profile.
 */
package com.cyrera.mobile.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.factory.AuthFactory
import com.cyrera.mobile.app.databinding.ActivityOrderCompleteBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.viewmodel.AuthViewModel
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.LocaleHelper
import com.google.android.play.core.review.ReviewManagerFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class OrderCompletePage : BaseActivity(), KodeinAware {
    private var authViewModel: AuthViewModel? = null
    private lateinit var binding: ActivityOrderCompleteBinding
        override val kodein by kodein()
    private val authFactory: AuthFactory by instance()
    private lateinit var currentLang: String
    /**
     * Null when the intent has no "order_id" extra, and the order id line is then formatted with
     * null.
     */
    private val orderId by lazy { intent?.getStringExtra("order_id") }
    private val serviceProvider by lazy {
        // Falls back to 0 when the extra is missing, so the lookup below runs whenever there is an
        // intent, and a 0 only gives a name if some provider has id 0.
        intent?.getIntExtra("service_provider", 0) }
    private val localCache by instance<LocalCache>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        authViewModel = ViewModelProvider(this, authFactory).get(AuthViewModel::class.java)

        // Only "en" picks the English company name, and every other language picks the Arabic one.
        currentLang = LocaleHelper.getLanguage(this) ?: "en"
        val app = application as DariApp
        // Stays empty when no provider matches or the chosen name is null, and the empty value
        // makes the code below show the generic get-in-touch text.
        var companyName: String = ""
        serviceProvider?.let {
             if (currentLang == "en") {
                app.providerList?.firstOrNull { it.id == serviceProvider }
                    ?.company_name_english?.let { companyName = it }
            } else {
                 app.providerList?.firstOrNull { it.id == serviceProvider }
                     ?.company_name_arabic?.let { companyName = it }
            }
        }


        // Must run after the binding is inflated, because it writes into binding views.
        setLinkableText()
        val user = localCache.getUser()
        // With no cached user, the name view keeps its layout text.
        if (user != null) {
            binding.userName.text = String.format(resources.getString(R.string.txt_for_your_order, user.first_name))
        }

        binding.txtOrderId.text = resources.getString(R.string.order_id_s, orderId)
        binding.txtHomePage.setOnClickListener {
            val intent = Intent(this, DashboardActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the back stack, so pressing back from the dashboard
            // cannot return to this confirmation.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        if (companyName.isNotEmpty())
            // The company name gets a leading space before it is used as the format argument.
            binding.getTouchTxt.append(
                String.format(
                    getString(R.string.txt_get_in_touch),
                    " $companyName"
                )
            )
        else
            binding.getTouchTxt.append(" ${getString(R.string.txt_get_in_touch_With_you)}")

        val isReview = localCache.getBooleanData("is_review")
        // The flag is saved only inside the launch callback, so if the review request fails the
        // prompt is tried again on the next completed order.
        if (!isReview) {
            val manager = ReviewManagerFactory.create(this)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result

                    val flow = manager.launchReviewFlow(this@OrderCompletePage, reviewInfo)
                    flow.addOnCompleteListener {
                        // The launch task completes whether or not the user actually left a
                        // review, so the flag only records that the flow was shown.
                        localCache.saveBooleanData("is_review", true)
                    }
                }
            }
        }

        authViewModel?.refreshProfile()
    }

    private fun setLinkableText() {
        AppUtils.makeTextSpannable(binding.txtMyOrders,
            getString(R.string.txt_track_order), object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // Drawn in the paint's link color, with no underline.
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    val intent = Intent(this@OrderCompletePage, DashboardActivity::class.java)
                    // Both links open the same dashboard tab, 2.
                    intent.putExtra("tab", 2)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            },
            ContextCompat.getColor(this, R.color.colorDarkest))

        AppUtils.makeTextSpannable(binding.cancelationTxt,
            getString(R.string.txt_cancel), object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    val intent = Intent(this@OrderCompletePage, DashboardActivity::class.java)
                    intent.putExtra("tab", 2)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            },
            ContextCompat.getColor(this, R.color.colorAccent))
    }

    override fun onBackPressed() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // Finishing as well ensures this screen is not left behind the newly started dashboard.
        finish()
    }
}
