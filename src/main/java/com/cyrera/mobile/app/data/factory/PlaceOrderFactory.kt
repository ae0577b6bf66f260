/*
 * Hands the container's OrderDataSource to PlaceOrderViewModel through its constructor, which the
 * inherited no-argument creation cannot supply.
 */
package com.cyrera.mobile.app.data.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrera.mobile.app.data.remote.OrderDataSource
import com.cyrera.mobile.app.ui.viewmodel.PlaceOrderViewModel

/**
 * Makes PlaceOrderViewModel with what DariApp's container hands in.
 */
@Suppress("UNCHECKED_CAST")
class PlaceOrderFactory(private val orderDataSource: OrderDataSource) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Always returns a PlaceOrderViewModel, regardless of modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PlaceOrderViewModel(orderDataSource) as T
}
