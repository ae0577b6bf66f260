/*
 * Shows a tappable list of countries, named in English when lang is "en" and in Arabic otherwise,
 * and passes the chosen country to the callback. shownCountries holds the rows on display;
 * CountryFilter picks a matching subset from the full countries list, and publishResults swaps it
 * in and redraws. Matching is a case-insensitive substring test on the English name first, then on
 * the name in the current language.
 */
package com.cyrera.mobile.app.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrera.mobile.app.data.entities.Country
import com.cyrera.mobile.app.databinding.ItemSelectSubCityBinding
import java.util.Locale

class CountryAdapter(
    private val lang: String,
    private val context: Context,
    private val countries: List<Country>,
    private val countrySelectListener: (Country) -> Unit
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {

    /**
     * A copy, so the filter can change what is displayed while countries stays the full list.
     */
    private var shownCountries: MutableList<Country> = countries.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = ItemSelectSubCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CountryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return shownCountries.size
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = shownCountries[position]
        holder.cityName.text = getCurrentLocaleText(country)
        // Set again on each bind, so a recycled row reports the country now at its position.
        holder.rootView.setOnClickListener { countrySelectListener(country) }
    }

    private fun getCurrentLocaleText(country: Country): String {
        return if (lang == "en") {
            country.name_english
        } else {
            country.name_arabic
        }
    }

    override fun getFilter(): Filter {
        return CountryFilter()
    }

    inner class CountryViewHolder(val binding: ItemSelectSubCityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val cityName: TextView = binding.cityName
        val rootView: RelativeLayout = binding.rootView
    }

    inner class CountryFilter : Filter() {
        /**
         * Android's Filter runs this off the main thread. The query "fr" keeps every country whose
         * English name contains "fr".
         */
        override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
            Log.e("country", "=>$charSequence")
            // A null query turns into the text "null" here, so only an empty query takes the else
            // branch.
            val text = charSequence.toString()
            val result = FilterResults()
            if (text.isNotEmpty()) {
                Log.e("country1", "=>$charSequence")
                val query = charSequence.toString().lowercase(Locale.ROOT)
                var filteredCountries: List<Country?> = countries.filter {
                    it.name_english.lowercase(Locale.ROOT).contains(query)
                }
                // This applies only when no English name matched. It keeps every country whose name
                // in the current language matches, or nothing if none matches.
                if (filteredCountries.isEmpty()) {
                    // Fall back to the countries whose name in the current language matches
                    if (lang == "en") Log.e("country2", "=>$charSequence")
                    filteredCountries = countries.filter { country -> (if (lang == "en") country.name_english else country.name_arabic).lowercase(Locale.ROOT).contains(query) }
                }
                result.values = filteredCountries
            } else {
                result.count = shownCountries.size
                // An empty query restores the full country list.
                result.values = countries
            }
            return result
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // Runs on the main thread; the new list replaces the old one and every row is redrawn.
            shownCountries = filterResults?.values as MutableList<Country>
            Log.e("country3", "=>$shownCountries")
            notifyDataSetChanged()
        }
    }
}
