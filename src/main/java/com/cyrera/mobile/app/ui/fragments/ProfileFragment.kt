/*
 * Fills the profile screen from the user stored in LocalCache and wires two rows: one starts
 * ManageCardsActivity, the other shows SignOutDialog. The fields are read each time the view is
 * created, so a change to the cache shows only after the view is rebuilt.
 */
package com.cyrera.mobile.app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.databinding.FragmentProfileBinding
import com.cyrera.mobile.app.ui.activities.ManageCardsActivity
import com.cyrera.mobile.app.ui.dialogs.SignOutDialog
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * The profile tab: the cached user's name, e-mail, phone and address; the cards row opens the
 * manage-cards screen and the sign-out row asks through SignOutDialog.
 */
class ProfileFragment : Fragment(), KodeinAware {
    override val kodein by closestKodein()
    private val localCache: LocalCache by instance()
    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no cached user the text views keep their layout text, while both rows still
        // respond.
        localCache.getUser()?.let { user ->
            binding.userName.text = listOfNotNull(user.first_name, user.last_name).joinToString(" ")
            binding.userEmail.text = user.email
            binding.userMobile.text = user.phone_number
            binding.address.text = user.customer_profile?.address
        }
        binding.userCardsLayout.setOnClickListener {
            startActivity(Intent(requireContext(), ManageCardsActivity::class.java))
        }
        binding.userSignOutLayout.setOnClickListener {
            // Shown through childFragmentManager so the dialog belongs to this fragment.
            SignOutDialog().show(childFragmentManager, "SignOutDialog")
        }
    }
}
