/*
 * Shows the service providers handed in by the launching screen as a vertical list. When one is
 * tapped, it passes the listing, service, tax rate, time slots and the chosen provider on to
 * CatalogDetail, then starts EventTrackingService to log the selection. The intent extras are read
 * lazily, on first use in onCreate or in a tap.
 */
package com.cyrera.mobile.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.Listings
import com.cyrera.mobile.app.data.entities.Service
import com.cyrera.mobile.app.data.entities.ServiceProvider
import com.cyrera.mobile.app.data.entities.TimeSlot
import com.cyrera.mobile.app.databinding.ActivityServiceProviderBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.adapter.ServiceProviderAdapter
import com.cyrera.mobile.app.utils.EventTrackingService
import com.cyrera.mobile.app.utils.LocaleHelper
import java.io.Serializable
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ServiceProviders : BaseActivity(), KodeinAware {

    override val kodein by closestKodein()
    private val localCache: LocalCache by instance()

    // Lazy variables for intent extras
    private val serviceProvidersList by lazy {
        // The !! makes onCreate throw when the "service_provider" list extra is missing, because
        // building the adapter is its first use.
        intent?.getParcelableArrayListExtra<ServiceProvider>("service_provider")!!
    }

    private val currentListing by lazy {
        intent?.getParcelableExtra<Listings>("listing")
    }

    private val orderService by lazy {
        intent?.getParcelableExtra<Service>("service")
    }

    private val timeSlotVal by lazy {
        // Unlike the provider list, a missing "time_slot" extra only throws on the first tap,
        // where it is first read.
        intent?.getParcelableArrayListExtra<TimeSlot>("time_slot")!!
    }

    private val taxRateValue by lazy {
        // Gives 0.0f when the extra is absent.
        intent?.getFloatExtra("tax_rate", 0.0f)
    }

    private lateinit var currentLang: String

    private lateinit var binding: ActivityServiceProviderBinding

    // Called when the activity is created
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityServiceProviderBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Assign value to currentLang
        currentLang = LocaleHelper.getLanguage(this) ?: "en"

        binding.apply {

            rootTopBarLayout?.let { topBar ->

                topBar.rightIconLayout?.visibility = View.GONE


                // Back Button Click Listener
                topBar.backLayoutBox?.setOnClickListener {
                    finish()
                }
            }

            providerList.layoutManager = LinearLayoutManager(this@ServiceProviders)
            // The adapter gets onItemClick as a function reference, so a tap on a row calls it
            // with that row's provider.
            providerList.adapter = ServiceProviderAdapter(currentLang, this@ServiceProviders, serviceProvidersList, ::onItemClick)
        }
    }

    private fun onItemClick(serviceProvider: ServiceProvider) {

        val intent = Intent(this@ServiceProviders, CatalogDetail::class.java)
        intent.putExtra("listing", currentListing)
        intent.putExtra("service", orderService)
        intent.putExtra("tax_rate", taxRateValue)
        intent.putExtra("service_provider", serviceProvider)
        intent.putParcelableArrayListExtra("time_slot", timeSlotVal)
        startActivity(intent)

        // Any language other than exactly "en" gets the Arabic company name.
        val providerName = if (currentLang == "en") {
            serviceProvider.company_name_english
        } else {
            serviceProvider.company_name_arabic
        }



        // Start the event tracking service
        val serviceIntent = Intent(this, EventTrackingService::class.java).apply {
            // Uses an empty string when no user is cached; the cast selects the Serializable
            // overload of putExtra.
            putExtra("USER_ID", (localCache.getUser()?.id ?: "") as Serializable)
            putExtra("SERVICE_PROVIDER_ID", serviceProvider.id)
            putExtra("SERVICE_PROVIDER_NAME", providerName)
            putExtra("EVENT_TYPE", "Reached sp Selection")
        }
        // The tracking service starts after CatalogDetail has been requested, so logging does not
        // delay the screen change.
        startService(serviceIntent)
    }
}
