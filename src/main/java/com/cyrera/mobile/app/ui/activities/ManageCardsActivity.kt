/*
 * Lists the cached cards and deletes one through ProfileViewModel. A delete tap stores the row
 * position and the card id in fields, sets the id on the view model and starts the call. On
 * success, the observer reads those fields back to drop the row from the adapter and the card from
 * the cached user. PlaceOrderPage also builds its card list from that cached user.
 */
package com.cyrera.mobile.app.ui.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.factory.ProfileFactory
import com.cyrera.mobile.app.data.internal.Resource.Status
import com.cyrera.mobile.app.databinding.FragmentManageCardsBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.adapter.ManageCardAdapter
import com.cyrera.mobile.app.ui.viewmodel.ProfileViewModel
import com.cyrera.mobile.app.utils.AppUtils
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The cached user's saved cards, newest first. A row's drag item deletes its card; on success the
 * row goes and the card leaves the cached user too.
 */
class ManageCardsActivity : BaseActivity(), KodeinAware {

    override val kodein by closestKodein()
    private val localCache: LocalCache by instance()
    private val profileFactory: ProfileFactory by instance()
    private lateinit var binding: FragmentManageCardsBinding
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var adapter: ManageCardAdapter
    /**
     * Position and id of the card whose delete call was last started; -1 and 0 until the first
     * tap.
     */
    private var deletePosition = -1
    private var deleteId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentManageCardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backLayoutBox.setOnClickListener { finish() }
        profileViewModel = ViewModelProvider(this, profileFactory)[ProfileViewModel::class.java]

        val savedCards = localCache.getUser()?.cards.orEmpty().sortedWith(CardsTimeStampDescendingComparator())
        adapter = ManageCardAdapter(this, savedCards) { position, id ->
            deletePosition = position
            deleteId = id
            profileViewModel.setCardValue(id.toString())
            profileViewModel.deleteCard()
        }
        binding.cards.adapter = adapter
        // The empty message is set on start and checked again after each successful delete.
        binding.noCards.visibility = if (savedCards.isEmpty()) View.VISIBLE else View.GONE

        profileViewModel.deleteCard.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    adapter.removeCard(deletePosition)
                    localCache.getUser()?.apply {
                        // Removed by id, not by position, since the adapter holds a sorted copy
                        // while the cached list keeps its own order.
                        cards?.removeAll { card -> card.id == deleteId }
                        localCache.saveUser(this)
                    }
                    binding.noCards.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                }
                // On failure the row stays and the cache is untouched.
                Status.ERROR -> showErrorMessage(AppUtils.convertJSONToMessage(it.message.toString()))
                else -> {}
            }
        }
    }
}
