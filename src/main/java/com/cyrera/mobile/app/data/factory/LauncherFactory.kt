/*
 * Lets LauncherViewModel receive the container's DariAPI through its constructor, which the
 * inherited no-argument creation cannot do.
 */
package com.cyrera.mobile.app.data.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyrera.mobile.app.data.remote.DariAPI
import com.cyrera.mobile.app.ui.viewmodel.LauncherViewModel

/**
 * Makes LauncherViewModel with what DariApp's container hands in.
 */
@Suppress("UNCHECKED_CAST")
class LauncherFactory(private val dariAPI: DariAPI) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored; the result is always a LauncherViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LauncherViewModel(dariAPI) as T
}
