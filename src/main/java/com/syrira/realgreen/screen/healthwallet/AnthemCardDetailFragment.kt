/*
 * Fragment showing a wallet card's images in a two-dot pager with a toolbar download action. The
 * card comes from the fragment arguments and is handed to the presenter, which fetches the images
 * and calls presentDetail. The toolbar's download item goes through a permission check before
 * asking the presenter for the PDF.
 */
package com.syrira.realgreen.screen.healthwallet

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.syrira.realgreen.R
import com.syrira.realgreen.core.mvp2.RxFragment
import com.syrira.realgreen.core.navigation.getArgument
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.databinding.WalletCardDetailAnthemBinding
import com.syrira.realgreen.wallet.model.AnthemWalletCard

class AnthemCardDetailFragment : RxFragment<AnthemCardPresenter, AnthemCardDetailFragmentView>(),
        AnthemCardDetailFragmentView {
    lateinit var binding: WalletCardDetailAnthemBinding
    /**
     * Read lazily from the fragment arguments on first access, so the arguments must be in place
     * before the view or presenter is created.
     */
    val walletCard by lazy { getArgument(AnthemWalletCard::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WalletCardDetailAnthemBinding.inflate(inflater)
        setupToolbar()
        return binding.root
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_download)
        binding.toolbar.toolbar.title = walletCard.title
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
        // Returns true for every item, so each click counts as handled even when it is not the
        // download item.
        binding.toolbar.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.menu_item_download) {
                attemptPdfDownload()
            }
            true
        }
    }

    override fun createPresenter() = AnthemCardPresenter(walletCard)

    /**
     * Dots follow the page: the previously filled dot is emptied and the new one filled; pages
     * past the second have no dot and leave the current one as it is.
     */
    override fun presentDetail(images: List<Bitmap>) {
        // Held by the callback closure; null until the first selection, so nothing is emptied
        // then.
        var currentIndicator: View? = null
        val indicators = listOf(binding.dot1, binding.dot2)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Skips the update once the fragment has no context.
                val ctx = context ?: return
                val newIndicator = indicators.getOrNull(position) ?: return
                currentIndicator?.background = ctx.getDrawable(R.drawable.pin_empty_dot)
                newIndicator.background = ctx.getDrawable(R.drawable.pin_full_dot)
                currentIndicator = newIndicator
            }
        })
        binding.pager.adapter = SideAdapter(this, images)
    }

    fun attemptPdfDownload() {
        // The block asks the presenter to download and shows a downloading notice; a separate
        // notice appears when presentDownloadedMessage is called.
        withPermissions(PermissionsUtil.PermissionValue.WALLET, R.string.wallet_storage_permission_request) {
            presenter.downloadPdf(requireContext())
            presentClarification(R.string.downloading)
        }
    }

    override fun presentDownloadedMessage() {
        presentClarification(R.string.downloaded)
    }
}
