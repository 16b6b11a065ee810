/*
 * Fills a restrictions text and subtitle from navigation arguments, with a close menu item that
 * navigates up. The card argument is required, while the purse and transactions arguments are each
 * optional. onCreateView reports the page, fills the views from the purse, then fills them from
 * the transactions. When both are present, the transactions values overwrite the purse's.
 */
package com.syrira.realgreen.wallet.walmart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.mvp2.MvpView
import com.syrira.realgreen.core.navigation.getArgument
import com.syrira.realgreen.core.navigation.getArgumentOrNull
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.feature_user_wallet.R
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartRestrictionsBinding
import com.syrira.realgreen.wallet.model.WalmartCardDetail
import com.syrira.realgreen.wallet.model.WalmartTransactions
import com.syrira.realgreen.wallet.model.WalmartWalletCard
import com.syrira.realgreen.wallet.presenter.EmptyPresenter
import com.syrira.realgreen.wallet.reportWalmartRestrictionPage

/**
 * Fragment to display information about spending restrictions
 */
class WalmartCardDetailRestrictionsFragment : BaseMvpFragment<EmptyPresenter, MvpView>(), MvpView {

    lateinit var binding: WalletCardDetailWalmartRestrictionsBinding
    /**
     * Null when no purse argument was passed, in which case displayWalmartPurse leaves the views
     * untouched.
     */
    private val walmartPurse by lazy { getArgumentOrNull(WalmartCardDetail.Purse::class.java) }
    val walletCard by lazy { getArgument(WalmartWalletCard::class.java) }
    private val walmartTransactions by lazy { getArgumentOrNull(WalmartTransactions::class.java) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WalletCardDetailWalmartRestrictionsBinding.inflate(inflater)
        // Receives the possibly null purse and runs before any text is set.
        reportWalmartRestrictionPage(walletCard, walmartPurse)
        displayWalmartPurse()
        // Runs after the purse step, so the transactions record wins when both arguments exist.
        displayWalmartTransactions()
        setUpToolbar()
        return binding.root
    }

    private fun setUpToolbar() {
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_close)
        binding.toolbar.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Every click returns true below, so unknown ids are consumed too.
                R.id.menu_item_close -> getNavigationController().goUp()
            }
            true
        }
    }


    private fun displayWalmartPurse() {
        walmartPurse?.let {
            // The purse supplies the subtitle from title, whereas transactions use name.
            binding.description.text = it.restrictions
            binding.subTitle.text = it.title
        }
    }

    private fun displayWalmartTransactions() {
        walmartTransactions?.let {
            binding.description.text = it.restrictions
            binding.subTitle.text = it.name
        }
    }

    override fun createPresenter() = EmptyPresenter()
}
