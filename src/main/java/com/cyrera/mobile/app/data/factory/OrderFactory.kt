/*
 * Builds OrderViewModel from the container's DariAPI and OrderDataSource, both singletons, so the
 * view model shares them with everything else drawn from the container.
 */
package com.cyrera.mobile.app.data.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrera.mobile.app.data.remote.DariAPI
import com.cyrera.mobile.app.data.remote.OrderDataSource
import com.cyrera.mobile.app.ui.viewmodel.OrderViewModel

/**
 * Makes OrderViewModel with what DariApp's container hands in.
 */
@Suppress("UNCHECKED_CAST")
class OrderFactory(private val dariAPI: DariAPI, private val orderDataSource: OrderDataSource) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Every request, whatever its modelClass, yields an OrderViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderViewModel(dariAPI, orderDataSource) as T
}
