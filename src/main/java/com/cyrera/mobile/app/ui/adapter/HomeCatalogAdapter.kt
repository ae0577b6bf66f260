/*
 * Nested lists: the outer adapter gives one row per category, and each row gets a fresh inner
 * ListingAdapter over that category's listings. ListingAdapter is an inner class, so it reads the
 * outer lang and listener, and a tap on any listing in any row goes to that single listener. Each
 * row's sub-list gets a vertical LinearLayoutManager once, when the row's view is created.
 */
package com.cyrera.mobile.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.entities.Category
import com.cyrera.mobile.app.data.entities.Listings
import com.cyrera.mobile.app.databinding.ItemCatalogBinding
import com.cyrera.mobile.app.databinding.ItemSublistBinding
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.GlideApp

/**
 * The home catalogue: one item_catalog row per category, holding its listings as item_sublist
 * rows; a tap on a listing hands it to listener.
 */
class HomeCatalogAdapter(
    private val lang: String,
    private val categories: List<Pair<Category?, List<Listings>>>,
    private val listener: (Listings) -> Unit
) : RecyclerView.Adapter<HomeCatalogAdapter.CatalogViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
        val binding = ItemCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Set once per created holder; a recycled row keeps it and only gets a new adapter in
        // onBindViewHolder.
        binding.catalogSubItems.layoutManager = LinearLayoutManager(parent.context)
        return CatalogViewHolder(binding)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
        val (category, listings) = categories[position]
        // A null category leaves the header empty; any lang other than "en" picks the Arabic name.
        holder.binding.titleHeader.text = if (lang == "en") category?.name_english else category?.name_arabic
        // A new inner adapter on every bind, so a recycled row always shows the listings of its
        // new position.
        holder.binding.catalogSubItems.adapter = ListingAdapter(listings)
    }

    inner class CatalogViewHolder(val binding: ItemCatalogBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ListingAdapter(private val listings: List<Listings>) : RecyclerView.Adapter<ListingViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingViewHolder =
            ListingViewHolder(ItemSublistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = listings.size

        override fun onBindViewHolder(holder: ListingViewHolder, position: Int) {
            val listing = listings[position]
            holder.binding.title.text = if (lang == "en") listing.title_english else listing.title_arabic
            holder.binding.subTitle.text = if (lang == "en") listing.subtitle_english else listing.subtitle_arabic
            val tag = if (lang == "en") listing.tag_english else listing.tag_arabic
            holder.binding.tagText.text = tag
            // The badge hides when the tag in the current language is null or empty; e.g. a
            // listing with only an English tag shows the badge in English but not in Arabic.
            holder.binding.tagCard.visibility = if (tag.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Crossfades on every load; a failed or missing image shows R.drawable.splash_logo
            // instead.
            GlideApp.with(holder.itemView.context)
                .load(listing.image)
                .transition(DrawableTransitionOptions.with(AppUtils.DrawableAlwaysCrossFadeFactory()))
                .error(R.drawable.splash_logo)
                .into(holder.binding.catalogImage)
            holder.itemView.setOnClickListener { listener(listing) }
        }
    }

    inner class ListingViewHolder(val binding: ItemSublistBinding) : RecyclerView.ViewHolder(binding.root)
}
