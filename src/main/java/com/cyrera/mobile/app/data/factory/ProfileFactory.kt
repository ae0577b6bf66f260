/*
 * Builds ProfileViewModel from the container's LocalCache and ProfileDataSource, both singletons,
 * so the view model shares them with other view models built from the container.
 */
package com.cyrera.mobile.app.data.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.remote.ProfileDataSource
import com.cyrera.mobile.app.ui.viewmodel.ProfileViewModel

/**
 * Makes ProfileViewModel with what DariApp's container hands in.
 */
@Suppress("UNCHECKED_CAST")
class ProfileFactory(private val localCache: LocalCache, private val profileDataSource: ProfileDataSource) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted; a ProfileViewModel is returned for any request.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileViewModel(localCache, profileDataSource) as T
}
