package com.cyrera.mobile.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.awaitUntil
import com.cyrera.mobile.app.data.factory.AuthFactory
import com.cyrera.mobile.app.data.internal.Resource
import com.cyrera.mobile.app.ui.viewmodel.AuthViewModel
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment

/** What the view-model tests share: the app, view models from its container, and waiting. */
internal val app: DariApp get() = RuntimeEnvironment.getApplication() as DariApp

/** The view model made by its factory, taken from DariApp's Kodein container. */
internal inline fun <reified F : ViewModelProvider.Factory, reified VM : ViewModel> viewModel(): VM {
    // The lazy delegate is resolved on its first use, in the next line.
    val factory: F by app.kodein.instance()
    // Each call uses a new store that is never cleared, so view models are not shared between
    // calls and `onCleared` never runs.
    return ViewModelProvider(ViewModelStore(), factory)[VM::class.java]
}

/** Observes the LiveData and waits for the first value that is not LOADING. */
internal fun <T> LiveData<Resource<T>>.awaitResult(): Resource<T> {
    var last: Resource<T>? = null
    observeForever { last = it }
    // The observer keeps the latest value, so if several arrive between polls, the newest one that
    // is not LOADING is returned.
    awaitUntil { last != null && last!!.status != Resource.Status.LOADING }
    return last!!
}

/** Signs in through AuthViewModel.authenticate, which keeps the token in LocalCache. */
internal fun signIn(email: String, password: String): Resource<*> {
    val auth = viewModel<AuthFactory, AuthViewModel>()
    // The middle value is left empty, as in `ordersTab` in OrdersTest.
    auth.setValues(email, "", password)
    auth.authenticate()
    return auth.authResponse.awaitResult()
}
