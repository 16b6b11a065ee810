/*
 * Shows one wallet card's details in a fragment: the card comes from the navigation argument, and
 * its RxCard details drive a scrolling list of fields with an optional header and disclaimer
 * footer. onActivityCreated builds the presenter from the RxCard and, only if an image provider
 * can be built, asks it to prepare the card. The presenter then calls back through
 * HealthWalletMvpView to show the list, toggle the loader and offer a PDF download. getHeaderView
 * builds its own image provider, and the header layout depends on the card's type string.
 */
package com.syrira.realgreen.screen.healthwallet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisavio.models.happypath.HappyPath
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.healthwallet.HealthWalletFieldsAdapter
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.happypath.AppRater
import com.syrira.realgreen.core.navigation.getArgument
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.TextViewLinksImprover
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.databinding.ActivityHealthWalletBinding
import com.syrira.realgreen.databinding.WalletCardDetailPartnerHeaderBinding
import com.syrira.realgreen.databinding.WalletCardDetailSyriraHeaderBinding
import com.syrira.realgreen.feature_user_wallet.databinding.DisclaimerCardFooterBinding
import com.syrira.realgreen.presenter.healthwallet.HealthWalletPresenter
import com.syrira.realgreen.presenter.healthwallet.reportShowInsuranceCardPage
import com.syrira.realgreen.type.FieldType
import com.syrira.realgreen.wallet.model.Field
import com.syrira.realgreen.wallet.model.RxCard
import com.syrira.realgreen.wallet.model.RxWalletCard
import com.syrira.realgreen.wallet.widgets.recycleView.ImageProvider

class HealthWalletActivity : BaseFragment<HealthWalletPresenter, HealthWalletMvpView>(),
    HealthWalletMvpView {

    /**
     * Read lazily on first use, so it is only touched after the fragment's arguments are attached.
     */
    private val rxWalletCard by lazy { getArgument(RxWalletCard::class.java) }
    /**
     * Null details throw RuntimeException on first access; details of any other type fail the cast
     * with ClassCastException.
     */
    private val rxCardItem by lazy { rxWalletCard.details as RxCard? ?: throw RuntimeException("RxCard not provided") }

    /**
     * Stays null when the presenter cannot build a provider, and in that case prepareCard is not
     * requested.
     */
    private var imageProvider: ImageProvider? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The presenter is assigned before the base call, so the base class runs with it already
        // set.
        HealthWalletPresenter(rxCardItem).also {
            presenter = it

            super.onActivityCreated(savedInstanceState)

            // With no provider, the card is not prepared here, so the presenter is never asked to
            // load it from this path.
            it.buildImageProvider(requireContext())?.let { provider ->
                imageProvider = provider
                it.prepareCard()
            }
        }
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHealthWalletBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to the container here; the fragment manager adds it.
        binding = ActivityHealthWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs on every view teardown, so the rating check repeats each time the screen's view is
        // destroyed.
        AppRater.checkAndShowRatingPrompt(
            requireActivity(),
            HappyPath.SAVINGS_CARD_OPENED,
            "Health wallet",
            "Health wallet"
        )
    }

    /**
     * Each call installs a new layout manager and adapter, replacing any list shown before.
     */
    override fun showList(fields: List<Field>) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = HealthWalletFieldsAdapter(
            object : ItemClickListener<Field> {
                override fun onClick(item: Field) {
                    // Only PHONE fields react to taps, and the text they display is used as the
                    // number.
                    if (FieldType.get(item.type) == FieldType.PHONE) {
                        startDialer(item.getTextToDisplay())
                    }
                }
            },
            fields,
            getHeaderView(),
            getFooterView(),
        )
    }

    /**
     * Returns null when the disclaimer is null or empty; otherwise the footer shows the disclaimer
     * text as a link to disclaimerUrl, e.g. disclaimer "Terms" with url u becomes link text
     * "Terms" pointing at u.
     */
    private fun getFooterView(): View? {
        val inflater = LayoutInflater.from(context)

        return if (!rxCardItem.disclaimer.isNullOrEmpty()) {
            DisclaimerCardFooterBinding.inflate(inflater).apply {
                val text =
                    HtmlTool.fromHtml("<a href='${rxCardItem.disclaimerUrl}'>${rxCardItem.disclaimer}</a>")

                TextViewLinksImprover.setTextWithProperSpans(disclaimer, text)
            }.root
        } else null
    }

    /**
     * Returns null when there is no presenter, no image provider or an unmatched type, and the
     * adapter then gets no header.
     */
    private fun getHeaderView(): View? {
        val presenter = presenter ?: return null
        val provider = presenter.buildImageProvider(requireContext()) ?: return null

        val inflater = LayoutInflater.from(context)

        return when (rxWalletCard.type) {
            "syrira-card" -> {
                // Both header types report the page view, with null as the second argument.
                reportShowInsuranceCardPage(rxWalletCard, null)

                WalletCardDetailSyriraHeaderBinding.inflate(inflater).also {
                    it.title.text = rxWalletCard.title
                    // The syrira header loads the card's background image, while the partner
                    // header loads the sponsor logo.
                    provider.provide(
                        rxWalletCard.background.backgroundImage,
                        secure = false,
                        it.background,
                    )
                }.root
            }

            "partner-data-card" -> {
                reportShowInsuranceCardPage(rxWalletCard, null)

                WalletCardDetailPartnerHeaderBinding.inflate(inflater).also {
                    it.title.text = rxWalletCard.title
                    provider.provide(
                        rxCardItem.sponsorLogo,
                        secure = false,
                        it.image,
                    )
                }.root
            }

            else -> null
        }
    }

    override fun showLoader() {
        binding.viewProgressBar.isVisible = true
    }

    override fun hideLoader() {
        binding.viewProgressBar.isVisible = false
    }

    override fun showSavePdfIcon(pdfUrl: String) {
        updateToolbar(pdfUrl)
    }

    /**
     * A null or empty number does nothing; otherwise the dialer opens with a tel: URI filled in,
     * and no call is placed.
     */
    private fun startDialer(phoneNumber: String?) {
        phoneNumber?.let {
            if (it.isNotEmpty()) {
                startActivity(
                    Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$it")
                    }
                )
            }
        }
    }

    private fun setupToolbar() {
        navigationController.setupUpToolbar(binding.toolbar.toolbar)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)

        binding.toolbar.toolbar.title = rxWalletCard.title
    }

    private fun updateToolbar(pdfUrl: String?) {
        // A null URL leaves the toolbar menu as it is.
        pdfUrl?.let { inflateMenu(it) }
    }

    private fun inflateMenu(pdfUrl: String) {
        binding.toolbar.toolbar.apply {
            inflateMenu(R.menu.menu_download)

            // The download item opens pdfUrl in a web page and consumes the click; any other item
            // returns false so it is left for other handlers.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_item_download -> {
                        NavigatorCoreUtil.toWebPage(requireContext(), pdfUrl)
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
