/*
 * Supplies AuthViewModel with the container's LocalCache and AuthDataSource, since the inherited
 * factory can only call a no-argument constructor.
 */
package com.cyrera.mobile.app.data.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.remote.AuthDataSource
import com.cyrera.mobile.app.ui.viewmodel.AuthViewModel

/**
 * Makes AuthViewModel with what DariApp's container hands in.
 */
@Suppress("UNCHECKED_CAST")
class AuthFactory(private val localCache: LocalCache, private val authDataSource: AuthDataSource) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never read: every request gets an AuthViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AuthViewModel(localCache, authDataSource) as T
}
