/*
 * The home tab loads the catalogue for one district and turns it into the category list.
 * onViewCreated registers the observer first, then picks the district, fills the greeting and
 * starts loadCatalogs. The observer passes a successful result to showCatalog. showCatalog stores
 * the service providers on DariApp and builds the adapter. Its tap callback hands the whole
 * catalogue to openListing, which picks the next screen and attaches the extras every target
 * shares.
 */
package com.cyrera.mobile.app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.CatalogResponse
import com.cyrera.mobile.app.data.entities.Listings
import com.cyrera.mobile.app.data.factory.HomeFactory
import com.cyrera.mobile.app.data.internal.Resource.Status
import com.cyrera.mobile.app.databinding.FragmentHomeBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.activities.CatalogDetail
import com.cyrera.mobile.app.ui.activities.CatalogMultipleVisits
import com.cyrera.mobile.app.ui.activities.CatalogServiceNone
import com.cyrera.mobile.app.ui.activities.ServiceProviders
import com.cyrera.mobile.app.ui.activities.cityOf
import com.cyrera.mobile.app.ui.adapter.HomeCatalogAdapter
import com.cyrera.mobile.app.ui.viewmodel.HomeViewModel
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.LocaleHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * The home tab: a greeting with the user's first name and city, the first announcement, and the
 * catalogue of the user's district, by category. A listing opens the set-up screen its service
 * needs.
 */
class HomeFragment : Fragment(), KodeinAware {

    override val kodein by closestKodein()
    private val homeFactory: HomeFactory by instance()
    private val localCache: LocalCache by instance()
    private lateinit var binding: FragmentHomeBinding
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Lazy because requireContext only works once the fragment is attached; "en" when LocaleHelper
     * gives null.
     */
    private val lang by lazy { LocaleHelper.getLanguage(requireContext()) ?: "en" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProvider(this, homeFactory)[HomeViewModel::class.java]
        binding.catalogsItems.layoutManager = LinearLayoutManager(requireContext())

        // Registered before loadCatalogs runs and tied to viewLifecycleOwner, so it stops when the
        // view is destroyed.
        homeViewModel.catalogs.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    it.data?.let { catalog -> showCatalog(catalog) }
                }
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                // The error shows through the hosting BaseActivity; under any other host the safe
                // cast drops it.
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    (activity as? BaseActivity)?.showErrorMessage(AppUtils.convertJSONToMessage(it.message.toString()))
                }
            }
        }

        // A signed-in user's district comes from their profile; a guest's from the one they chose.
        val user = localCache.getUser()
        val districtId = user?.customer_profile?.district ?: localCache.getIntData("district_id")
        // A null city, e.g. when DariApp cannot resolve the district, leaves the city name empty.
        val city = cityOf(requireActivity().application as DariApp, districtId)
        binding.userName.text = user?.first_name
        binding.cityName.text = if (lang == "en") city?.name_english else city?.name_arabic
        homeViewModel.setDistrictId(districtId)
        homeViewModel.loadCatalogs()
    }

    private fun showCatalog(catalog: CatalogResponse) {
        (requireActivity().application as DariApp).providerList = catalog.service_providers
        // Listings are sorted by rank first, so each group keeps rank order, and groupBy keeps the
        // groups in order of first appearance. Each group takes its header from its first listing,
        // and the groups are then sorted by category rank; a null rank counts as 0. E.g. A(rank 2,
        // cat X), B(1, Y), C(3, X) sort to B, A, C, which gives Y:[B], X:[A, C] before the
        // category sort. Listings without a category share one null group.
        val categories = (catalog.listings ?: emptyList())
            .sortedBy { it.rank ?: 0 }
            .groupBy { it.category?.id }
            .map { (_, listings) -> listings.first().category to listings }
            .sortedBy { it.first?.rank ?: 0 }
        // Only the announcement with the lowest rank is shown, with a null rank counting as 0;
        // with none, the card is hidden.
        val announcement = catalog.announcements?.minByOrNull { it.rank ?: 0 }
        binding.title.text = if (lang == "en") announcement?.title_english else announcement?.title_arabic
        binding.details.text = if (lang == "en") announcement?.body_english else announcement?.body_arabic
        binding.announcementLayoutCard.visibility = if (announcement == null) View.GONE else View.VISIBLE
        binding.catalogsItems.adapter = HomeCatalogAdapter(lang, categories) { openListing(it, catalog) }
    }

    private fun openListing(listing: Listings, catalog: CatalogResponse) {
        // No matching service leaves service null. Then the rate-type branch cannot match, and no
        // variants are found, because a parent must be non-null and equal to the service id.
        val service = catalog.services?.firstOrNull { it.id == listing.service }
        // Variants are services whose parent text equals this service's id as text, e.g. parent
        // "12" for id 12.
        val variants = catalog.services?.filter { it.parent != null && it.parent == service?.id?.toString() } ?: emptyList()
        // The first true branch wins: provider selection, then rate type "none", then variants,
        // otherwise the plain detail screen.
        val intent = when {
            // Only providers whose id is in the listing's own service_providers list are passed; a
            // null list passes none.
            listing.requires_service_provider_selection == true ->
                Intent(requireContext(), ServiceProviders::class.java).putParcelableArrayListExtra(
                    "service_provider",
                    ArrayList(catalog.service_providers?.filter { listing.service_providers?.contains(it.id) == true } ?: emptyList())
                )
            // Every item in the catalogue is passed, not only those of this service.
            service?.rate_type == "none" ->
                Intent(requireContext(), CatalogServiceNone::class.java)
                    .putParcelableArrayListExtra("variants_items", ArrayList(catalog.items ?: emptyList()))
            variants.isNotEmpty() ->
                Intent(requireContext(), CatalogMultipleVisits::class.java)
                    .putParcelableArrayListExtra("services", ArrayList(variants))
            else -> Intent(requireContext(), CatalogDetail::class.java)
        }
        // Every target gets the listing, the matched service (which may be null), the tax rate and
        // all of the catalogue's time slots.
        intent.putExtra("listing", listing)
        intent.putExtra("service", service)
        // Parsed from text, e.g. "0.15" becomes 0.15f, while a null or unparsable value becomes
        // 0f.
        intent.putExtra("tax_rate", catalog.tax_rate?.toFloatOrNull() ?: 0f)
        intent.putParcelableArrayListExtra("time_slot", ArrayList(catalog.time_slots ?: emptyList()))
        startActivity(intent)
    }
}
