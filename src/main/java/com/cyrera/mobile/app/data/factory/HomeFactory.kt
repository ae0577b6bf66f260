/*
 * Supplies HomeViewModel with the container's LocalCache and HomeDataSource, which the inherited
 * no-argument creation could not pass.
 */
package com.cyrera.mobile.app.data.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.remote.HomeDataSource
import com.cyrera.mobile.app.ui.viewmodel.HomeViewModel

/**
 * Makes HomeViewModel with what DariApp's container hands in.
 */
@Suppress("UNCHECKED_CAST")
class HomeFactory(private val localCache: LocalCache, private val homeDataSource: HomeDataSource) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Whatever class is asked for, a HomeViewModel comes back; the cast is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(localCache, homeDataSource) as T
}
