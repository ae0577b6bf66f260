package com.cyrera.mobile.app.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.databinding.ActivityDashboardBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.fragments.HomeFragment
import com.cyrera.mobile.app.ui.fragments.OrdersFragment
import com.cyrera.mobile.app.ui.fragments.ProfileFragment
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The home, orders and profile tabs. The "tab" extra 2 opens it on the orders tab; without it
 * the home tab shows first.
 */
class DashboardActivity : BaseActivity(), KodeinAware {

    override val kodein by closestKodein()
    private val localCache: LocalCache by instance()
    lateinit var binding: ActivityDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            // Returning true lets the bar show the tapped item as selected.
            true
        }
        // On recreation the fragment manager restores the shown fragment, so the start tab is set
        // only on first creation. Setting selectedItemId fires the listener, which shows the tab.
        if (savedInstanceState == null) {
            binding.bottomNavigation.selectedItemId =
                if (intent.getIntExtra("tab", 0) == 2) R.id.tab_orders else R.id.tab_home
        }
    }

    private fun showTab(itemId: Int) {
        val fragment: Fragment = when (itemId) {
            // Each selection builds a new fragment, so a tab keeps no state across switches.
            R.id.tab_orders -> OrdersFragment()
            R.id.tab_profile -> ProfileFragment()
            else -> HomeFragment()
        }
        // An order's detail opened from the orders tab is dropped with the tab it was opened from.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.dashboardContainer, fragment).commit()
    }

    /** Forgets the signed-in user and their token, and goes back to the launcher. */
    fun logout() {
        localCache.saveUser(null)
        localCache.saveStringData("token", null)
        val intent = Intent(this, LauncherActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops every activity in the task, so back cannot return to the
        // signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
}
