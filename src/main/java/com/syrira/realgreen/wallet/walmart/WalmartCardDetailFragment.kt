/*
 * Shows a wallet card's detail as a vertical list and offers a toolbar action to download its PDF.
 * The card comes lazily from the navigation arguments and is shared by the presenter, the list
 * adapter and page reporting. The list holds the detail object first, then each of its purses,
 * each stamped with the detail's account id. Downloading runs inside withPermissions with the
 * wallet storage request. The presenter does the fetch, and presentDownloadedMessage is the view
 * hook for the finished notice.
 */
package com.syrira.realgreen.wallet.walmart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.core.mvp2.RxFragment
import com.syrira.realgreen.core.navigation.getArgument
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.feature_user_wallet.R
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartBinding
import com.syrira.realgreen.wallet.model.WalmartWalletCard
import com.syrira.realgreen.wallet.reportWalmartDetailsPage

class WalmartCardDetailFragment : RxFragment<WalmartCardDetailPresenter, WalmartCardDetailFragmentView>(), WalmartCardDetailFragmentView {

    lateinit var binding: WalletCardDetailWalmartBinding

    /**
     * Read on first access, so it must not be touched before the fragment's arguments are
     * attached.
     */
    val walletCard by lazy { getArgument(WalmartWalletCard::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WalletCardDetailWalmartBinding.inflate(inflater)
        setupToolbar()

        // Must follow the binding assignment, because presentDetail writes the adapter into
        // binding.items.
        presentDetail()
        // Runs on every view creation, so a recreated view reports the page again.
        reportWalmartDetailsPage(walletCard)

        return binding.root
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_download)
        binding.toolbar.toolbar.setTitle(getString(R.string.walmart))
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)

        binding.toolbar.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_item_download -> attemptPdfDownload()
            }
            // Returning true marks every menu click as handled, including ids other than download.
            true
        }
    }

    private fun presentDetail() {
        // When details is null, no adapter is set and the list stays empty.
        walletCard.details?.let { detail ->
            val items = mutableListOf<Any>()
            items.add(detail)
            // Mutates the purse objects held by walletCard so each row carries the account id. For
            // example, a detail with two purses yields items [detail, purseA, purseB].
            detail.purses.forEach { it.clientAccountId = detail.clientAccountId }
            items.addAll(detail.purses)
            // The adapter gets the whole card as dataContext, not just the list items.
            binding.items.adapter = WalmartDetailAdapter(items).apply { dataContext = walletCard }
            binding.items.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun createPresenter() = WalmartCardDetailPresenter(walletCard)

    override fun presentDownloadedMessage() {
        presentClarification(R.string.downloaded)
    }

    fun attemptPdfDownload() {
        withPermissions(PermissionsUtil.PermissionValue.WALLET, R.string.wallet_storage_permission_request) {
            val ctx = requireContext()
            presenter.downloadPdf(ctx, walletCard.title)
            // Shown as soon as the download is requested, before it finishes.
            presentClarification(R.string.downloading)
        }
    }
}
