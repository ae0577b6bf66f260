/*
 * A country list and a district panel share the top bar's search field, and its text goes to
 * whichever Filter is current. showCountries and showDistricts each switch which part is visible,
 * point filter at the adapter now shown, then clear the search text. The district adapter is
 * rebuilt on every country tap from DariApp's city and district lists. onCreate must create
 * countryAdapter before its first showCountries call, which reads that adapter's filter.
 */
package com.cyrera.mobile.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Filter
import androidx.core.widget.doAfterTextChanged
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.Country
import com.cyrera.mobile.app.databinding.ActivitySelectCityBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.adapter.CitySearchAdapter
import com.cyrera.mobile.app.ui.adapter.CountryAdapter
import com.cyrera.mobile.app.utils.LocaleHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The guest's choice of area: DariApp's countries, then the chosen country's districts. Picking a
 * district saves it as "district_id" and opens the dashboard. The top bar's search field filters
 * the list shown; tapping the country header goes back to the countries.
 */
class SelectCityActivity : BaseActivity(), KodeinAware {

    override val kodein by closestKodein()
    private val localCache: LocalCache by instance()
    private lateinit var binding: ActivitySelectCityBinding
    private lateinit var countryAdapter: CountryAdapter
    /**
     * Falls back to "en" when LocaleHelper gives null; any value other than "en" shows Arabic
     * names below.
     */
    private var lang = "en"
    /**
     * Null until the first showCountries, so a text change before then is dropped by the safe call
     * at the listener.
     */
    private var filter: Filter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lang = LocaleHelper.getLanguage(this) ?: "en"
        binding.rootTopBarLayout.backLayoutBox.setOnClickListener { finish() }
        binding.rootTopBarLayout.searchEdt.visibility = View.VISIBLE
        // Each edit goes to the current filter. Both show methods swap filter before clearing the
        // text, so the empty query reaches the list now on screen.
        binding.rootTopBarLayout.searchEdt.doAfterTextChanged { filter?.filter(it.toString()) }

        // A missing country list on DariApp gives an empty list rather than a crash.
        countryAdapter = CountryAdapter(lang, this, (application as DariApp).countries ?: arrayListOf()) { country ->
            showDistricts(country)
        }
        binding.countryList.adapter = countryAdapter
        binding.headerCountryLayout.setOnClickListener { showCountries() }
        showCountries()
    }

    private fun showCountries() {
        binding.countryList.visibility = View.VISIBLE
        binding.districtMainLayout.visibility = View.GONE
        filter = countryAdapter.filter
        // Runs after filter is swapped, so clearing leftover district text resets the country
        // list, not the hidden district one.
        binding.rootTopBarLayout.searchEdt.setText("")
    }

    private fun showDistricts(country: Country) {
        val app = application as DariApp
        // Cities of the country, then the districts whose city is one of them; e.g. country 3 with
        // cities 10 and 11 keeps only districts with city 10 or 11. Missing lists on DariApp count
        // as empty.
        val cities = app.cities.orEmpty().filter { it.country == country.id }
        val districts = app.districts.orEmpty().filter { district -> cities.any { it.id == district.city } }
        val districtAdapter = CitySearchAdapter(lang, this, cities, districts) { district ->
            localCache.savIntData("district_id", district.id)
            // The saved "district_id" is what HomeFragment falls back to when the user has no
            // profile district; clearing the task leaves no way back to this picker from the
            // dashboard.
            val dashboardIntent = Intent(this, DashboardActivity::class.java)
            dashboardIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(dashboardIntent)
            finish()
        }
        binding.countryName.text = if (lang == "en") country.name_english else country.name_arabic
        binding.districtList.adapter = districtAdapter
        binding.countryList.visibility = View.GONE
        binding.districtMainLayout.visibility = View.VISIBLE
        filter = districtAdapter.filter
        binding.rootTopBarLayout.searchEdt.setText("")
    }
}
