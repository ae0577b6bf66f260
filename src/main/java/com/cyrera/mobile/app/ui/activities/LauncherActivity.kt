/*
 * Starts the area download and waits for its result before routing. The sign-in and guest buttons
 * work at once. A signed-in user, however, is sent to the dashboard only from inside the area
 * observer. As a result, DariApp's countries, cities and districts are filled first whenever the
 * call succeeds.
 */
package com.cyrera.mobile.app.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.factory.LauncherFactory
import com.cyrera.mobile.app.databinding.ActivityLaucherBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.viewmodel.LauncherViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The program's start: loads the areas into DariApp, then takes a signed-in user on to the
 * dashboard; others choose between signing in and going on as a guest.
 */
class LauncherActivity : BaseActivity(), KodeinAware {

    override val kodein by closestKodein()
    private val launcherFactory: LauncherFactory by instance()
    private val localCache: LocalCache by instance()
    private lateinit var binding: ActivityLaucherBinding
    private lateinit var launcherViewModel: LauncherViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaucherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        launcherViewModel = ViewModelProvider(this, launcherFactory)[LauncherViewModel::class.java]
        binding.txtSignIn.setOnClickListener { startActivity(Intent(this, SignInActivity::class.java)) }
        binding.txtGuestUser.setOnClickListener { startActivity(Intent(this, SelectCityActivity::class.java)) }

        launcherViewModel.areaResponse.observe(this) { response ->
            // null is a failed call: the areas stay as they were.
            response?.body()?.let { areas ->
                val app = application as DariApp
                // The three lists are replaced together from one response body.
                app.countries = areas.countries
                app.cities = areas.cities
                app.districts = areas.districts
            }
            // Runs whether or not the areas loaded; with no cached user, the launcher stays open
            // for the sign-in or guest choice.
            if (localCache.getUser() != null) {
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            }
        }
        // Called on every onCreate, so the areas are requested again each time the activity is
        // created.
        launcherViewModel.loadAreas()
    }
}
