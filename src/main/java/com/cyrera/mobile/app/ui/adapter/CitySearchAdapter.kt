/*
 * Lists districts to pick from. Each row shows its city's name and the district's name, in English
 * when lang is "en" and in Arabic otherwise, and a tap passes the district to the callback.
 * shownDistricts holds the rows on display; CityFilter picks a subset of the full districts list,
 * and publishResults swaps that subset in and redraws. Matching is on the city's name, so typing a
 * city shows all of its districts.
 */
package com.cyrera.mobile.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrera.mobile.app.data.entities.City
import com.cyrera.mobile.app.data.entities.District
import com.cyrera.mobile.app.databinding.ItemSearchCityBinding
import java.util.Locale

class CitySearchAdapter(
    private val lang: String,
    private val context: Context,
    private val cities: List<City>,
    private val districts: List<District>,
    private val districtSelectListener: (District) -> Unit
) : RecyclerView.Adapter<CitySearchAdapter.CityViewHolder>(), Filterable {
    /**
     * A separate mutable copy, so filtering can change what is shown while districts keeps the
     * full set.
     */
    private var shownDistricts: MutableList<District> = districts.toMutableList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = ItemSearchCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CityViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return shownDistricts.size
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        // The city is looked up by id with first, which throws if no city in cities has that id,
        // so every district's city must be present.
        val district = shownDistricts[position]
        holder.cityName.text = if (lang == "en") {
            cities.first { city -> city.id == district.city }.name_english
        } else {
            cities.first { city -> city.id == district.city }.name_arabic
        }
        holder.binding.districtName.text = getCurrentLocaleDistrictText(district)
        // The listener is set again on each bind, so a recycled row reports the district now at
        // its position.
        holder.rootView.setOnClickListener {
            districtSelectListener(district)
        }
    }

    override fun getFilter(): Filter {
        return CityFilter()
    }

    private fun getCurrentLocaleCityText(city: City): String {
        return if (lang == "en") {
            city.name_english
        } else {
            city.name_arabic
        }
    }

    private fun getCurrentLocaleDistrictText(district: District): String {
        return if (lang == "en") {
            district.name_english
        } else {
            district.name_arabic
        }
    }

    inner class CityViewHolder(val binding: ItemSearchCityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val cityName: TextView = binding.cityName
        val rootView: RelativeLayout = binding.rootView
    }

    inner class CityFilter : Filter() {
        /**
         * Android's Filter runs this off the main thread. For the query "Ri", the lowercased "ri"
         * keeps every district whose city's English name contains "ri".
         */
        override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
            // A null query becomes the text "null" through Kotlin's toString, so only an empty
            // query takes the else branch.
            val text = charSequence.toString()
            val result = FilterResults()
            if (text.isNotEmpty()) {
                val query = charSequence.toString().lowercase(Locale.ROOT)
                // The query matches anywhere in the English name of the district's city,
                // case-insensitively. Locale.ROOT keeps the lowercasing the same whatever the device
                // locale is.
                var filteredDistricts: List<District?> = districts.filter { district ->
                    cities.any { it.id == district.city && it.name_english.lowercase(Locale.ROOT).contains(query) }
                }
                // This runs only when the English search found nothing. The districts of every city
                // matching in the current language are kept; with no match the list stays empty.
                if (filteredDistricts.isEmpty()) {
                    // Fall back to the cities whose name in the current language matches
                    filteredDistricts = districts.filter { district -> cities.any { city -> city.id == district.city && (if (lang == "en") city.name_english else city.name_arabic).lowercase(Locale.ROOT).contains(query) } }
                }
                result.values = filteredDistricts
            } else {
                result.count = shownDistricts.size
                // An empty query restores the full district list.
                result.values = districts
            }
            return result
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // Runs on the main thread; the whole list is replaced and every row is redrawn, with
            // no per-item changes reported.
            shownDistricts = filterResults?.values as MutableList<District>
            notifyDataSetChanged()
        }
    }
}
