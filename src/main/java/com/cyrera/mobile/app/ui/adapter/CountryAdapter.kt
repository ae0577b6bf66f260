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
    private val country: List<Country>,
    private val countrySelectListener: (Country) -> Unit
) : RecyclerView.Adapter<CountryAdapter.CityViewHolder>(), Filterable {

    /**
     * This copy is what the adapter shows and filters replace. The constructor list stays intact
     * as the source for every search.
     */
    private var defaultCountry: MutableList<Country> = country.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = ItemSelectSubCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CityViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return defaultCountry.size
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val country = defaultCountry[position]
        holder.cityName.text = getCurrentLocaleText(country)
        // The listener captures this row's country at bind time, so a recycled holder reports the
        // country it currently shows.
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

    inner class CityViewHolder(val binding: ItemSelectSubCityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val cityName: TextView = binding.cityName
        val rootView: RelativeLayout = binding.rootView
    }

    inner class CountryFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
            Log.e("country", "=>$charSequence")
            val text = charSequence.toString()
            val result = FilterResults()
            if (text.isNotEmpty()) {
                Log.e("country1", "=>$charSequence")
                val textlowercase = charSequence.toString().lowercase(Locale.ROOT)
                // The query matches anywhere in the English name, case-insensitively. Locale.ROOT
                // keeps the lowercasing the same regardless of the device locale.
                var FilteredList: List<Country?> = country.filter {
                    it.name_english.lowercase(Locale.ROOT).contains(textlowercase)
                }
                // This applies only when no English name matched. It keeps every country whose name
                // in the current language matches, or nothing if none matches.
                if (FilteredList.isEmpty()) {
                    // Fall back to the countries whose name in the current language matches
                    val c = if (lang == "en") {
                        Log.e("country2", "=>$charSequence")
                        country.firstOrNull {
                            it.name_english.lowercase(Locale.ROOT).contains(textlowercase)
                        }
                    } else {
                        country.firstOrNull {
                            it.name_arabic.lowercase(Locale.ROOT).contains(textlowercase)
                        }
                    }
                    c?.let {
                        FilteredList = country.filter { city -> (if (lang == "en") city.name_english else city.name_arabic).lowercase(Locale.ROOT).contains(textlowercase) }
                    }
                }
                result.values = FilteredList
            } else {
                // An empty query restores the full country list given at construction, so clearing
                // the search undoes any earlier filter.
                result.count = defaultCountry.size
                result.values = country
            }
            return result
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // The displayed list becomes exactly the values object from performFiltering;
            // notifyDataSetChanged then redraws every row.
            defaultCountry = filterResults?.values as MutableList<Country>
            Log.e("country3", "=>$defaultCountry")
            notifyDataSetChanged()
        }
    }
}
