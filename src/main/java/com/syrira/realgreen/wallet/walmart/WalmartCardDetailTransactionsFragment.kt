/*
 * Shows the transaction list for one Walmart purse of a wallet card. The fragment reads the purse
 * and card from its arguments, builds its presenter from the purse, and renders whatever
 * WalmartTransactions the presenter hands back through presentTransactions in a RecyclerView.
 */
package com.syrira.realgreen.wallet.walmart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.mvp2.RxFragment
import com.syrira.realgreen.core.navigation.getArgument
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartTransactionsBinding
import com.syrira.realgreen.wallet.reportWalmartTransactionPage
import com.syrira.realgreen.wallet.model.WalmartCardDetail
import com.syrira.realgreen.wallet.model.WalmartTransactions
import com.syrira.realgreen.wallet.model.WalmartWalletCard

class WalmartCardDetailTransactionsFragment : RxFragment<WalmartTransactionsPresenter, WalmartCardDetailTransactionsView>(),
    WalmartCardDetailTransactionsView {

    /**
     * Set in onCreateView, so presentTransactions relies on the view having been created before it
     * is called.
     */
    lateinit var binding: WalletCardDetailWalmartTransactionsBinding

    /**
     * Both values are read from the fragment arguments on first access and then kept for the
     * fragment's lifetime.
     */
    private val walmartPurse by lazy { getArgument(WalmartCardDetail.Purse::class.java) }
    val walletCard by lazy { getArgument(WalmartWalletCard::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WalletCardDetailWalmartTransactionsBinding.inflate(inflater)
        setupToolbar()

        reportWalmartTransactionPage(walletCard, walmartPurse)

        return binding.root
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.title = walmartPurse.title
        navigationController.setupUpToolbar(binding.toolbar.toolbar)
    }

    override fun createPresenter() = WalmartTransactionsPresenter(walmartPurse)

    override fun presentTransactions(walmartTransactions: WalmartTransactions) {
        // Flattens everything into one list of mixed items: the whole WalmartTransactions object,
        // then the heading string, then each transaction. With three transactions this gives five
        // rows, at positions 0 to 4.
        val items = listOf(walmartTransactions) +
            listOf("Recent Transactions") +
            walmartTransactions.transactions

        binding.transactions.apply {
            // A new adapter is built on every call, so a later result replaces the earlier list
            // rather than being appended to it.
            adapter = WalmartTransactionsAdapter(items).apply {
                dataContext = walletCard
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(context))
        }
    }
}
