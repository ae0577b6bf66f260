/*
 * Renders service providers as rows with a company name and an optional logo, and hands a tapped
 * row's provider to the listener lambda supplied by the caller. The name comes from the English
 * field when lang is "en" and from the Arabic field otherwise. Logos load through Glide with a
 * cross-fade transition.
 */
package com.cyrera.mobile.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.entities.ServiceProvider
import com.cyrera.mobile.app.databinding.ItemServiceProviderBinding
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.GlideApp
import com.google.android.material.textview.MaterialTextView

class ServiceProviderAdapter(
    private val lang:String,
    private val context: Context,
    private val serviceProviders: List<ServiceProvider>,
    private val listener: (ServiceProvider) -> Unit
) :
    RecyclerView.Adapter<ServiceProviderAdapter.ServiceProviderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceProviderViewHolder {
        val binding =
            ItemServiceProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceProviderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return serviceProviders.size
    }

    override fun onBindViewHolder(holder: ServiceProviderViewHolder, position: Int) {
        val provider = serviceProviders[position]
        if(lang=="en"){
            holder.providerName.text = provider.company_name_english
        }else{
            holder.providerName.text = provider.company_name_arabic
        }

        // Visibility is set on both branches because holders are recycled. Without this, a row
        // with no logo could keep showing an earlier provider's image.
        if (provider.logo != null) {
            holder.providerLogo.visibility = View.VISIBLE
            GlideApp.with(holder.itemView.context)
                .load(provider.logo)
                .transition(DrawableTransitionOptions.with(AppUtils.DrawableAlwaysCrossFadeFactory()))
                .error(R.drawable.splash_logo)
                .into(holder.providerLogo)
        } else {
            holder.providerLogo.visibility = View.GONE
        }

        // The listener is reattached on every bind, so it captures the provider for the current
        // position rather than one from an earlier use of this holder.
        holder.itemView.setOnClickListener {
            listener(provider)
        }
    }

    inner class ServiceProviderViewHolder(val binding: ItemServiceProviderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val providerLogo: ImageView = binding.providerLogo
        val providerName: MaterialTextView = binding.providerName
    }

}
