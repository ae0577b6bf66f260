/*
 * Builds the dependency graph the screens pull from, sets up logging and the Facebook SDK when the
 * process starts, and keeps area and provider lists in memory for screens to share. The container
 * is lazy, so nothing in it is created until the first lookup. LocalCache, the HTTP client,
 * DariAPI and the four data sources are single shared instances. Every ViewModel factory is built
 * anew on each lookup and handed those shared instances.
 */
package com.cyrera.mobile.app

import android.app.Application
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.City
import com.cyrera.mobile.app.data.entities.Country
import com.cyrera.mobile.app.data.entities.District
import com.cyrera.mobile.app.data.entities.ServiceProvider
import com.cyrera.mobile.app.data.factory.AuthFactory
import com.cyrera.mobile.app.data.factory.HomeFactory
import com.cyrera.mobile.app.data.factory.LauncherFactory
import com.cyrera.mobile.app.data.factory.OrderFactory
import com.cyrera.mobile.app.data.factory.PlaceOrderFactory
import com.cyrera.mobile.app.data.factory.ProfileFactory
import com.cyrera.mobile.app.data.remote.AuthDataSource
import com.cyrera.mobile.app.data.remote.DariAPI
import com.cyrera.mobile.app.data.remote.HomeDataSource
import com.cyrera.mobile.app.data.remote.OrderDataSource
import com.cyrera.mobile.app.data.remote.ProfileDataSource
import com.facebook.FacebookSdk
import okhttp3.OkHttpClient
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import timber.log.Timber

/**
 * The Application: the Kodein container the screens read with `by instance()`, and the areas and
 * service providers the launcher and the home catalogue load for the other screens.
 */
class DariApp : Application(), KodeinAware {

    /**
     * These lists are not saved anywhere and start null, so after the process is recreated they
     * stay null until loaded again; cityOf and currencyOf in CatalogDetail then find no match and
     * fall back.
     */
    var providerList: List<ServiceProvider>? = null
    var countries: List<Country>? = null
    var cities: List<City>? = null
    var districts: List<District>? = null

    override val kodein = Kodein.lazy {
        import(androidXModule(this@DariApp))

        bind() from singleton { LocalCache(this@DariApp) }
        bind() from singleton {
            val localCache: LocalCache = instance()
            // The interceptor reads the token from LocalCache on each request instead of capturing
            // it when the client is built, so a token saved or cleared later applies to the next
            // call; a null or empty token leaves the request untouched.
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = localCache.getStringData("token")
                    // The card tokeniser gets its own Authorization header, not the user's token.
                    val request = if (token.isNullOrEmpty() || DariAPI.cardManageCalled) chain.request()
                    else chain.request().newBuilder().header("Authorization", "Token $token").build()
                    chain.proceed(request)
                }
                .build()
        }
        bind() from singleton { DariAPI(instance()) }
        bind() from singleton { AuthDataSource(instance()) }
        bind() from singleton { HomeDataSource(instance()) }
        bind() from singleton { OrderDataSource(instance()) }
        bind() from singleton { ProfileDataSource(instance()) }
        // Factories are providers, so each lookup builds a new one, yet all of them receive the
        // same singleton cache and data sources.
        bind() from provider { AuthFactory(instance(), instance()) }
        bind() from provider { HomeFactory(instance(), instance()) }
        bind() from provider { PlaceOrderFactory(instance()) }
        bind() from provider { ProfileFactory(instance(), instance()) }
        bind() from provider { LauncherFactory(instance()) }
        bind() from provider { OrderFactory(instance(), instance()) }
    }

    override fun onCreate() {
        super.onCreate()
        // Planting only when no tree exists keeps log lines from printing twice if a tree is
        // already planted.
        if (Timber.treeCount() == 0) Timber.plant(Timber.DebugTree())
        // The support number is a setting, as support_email is; SupportDialog dials what is stored.
        LocalCache(this).saveStringData("phone_number", getString(R.string.support_phone))
        // SupportDialog reads FacebookSdk.getApplicationContext(); the SDK's automatic start-up,
        // event logging and advertiser id are off.
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
        FacebookSdk.setAutoInitEnabled(false)
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        FacebookSdk.setAdvertiserIDCollectionEnabled(false)
        // sdkInitialize comes last so the application id, client token and the three disabled
        // switches are in place when the SDK starts.
        FacebookSdk.sdkInitialize(this)
    }
}
