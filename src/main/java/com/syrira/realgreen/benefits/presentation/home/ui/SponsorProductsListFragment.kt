/*
 * Shows a screen listing sponsor products, built from two serialized arguments: a benefit feed
 * hook and a sponsor/products pair, which getInstance packs into the fragment's bundle.
 * onCreateView inflates the layout and sets up the toolbar. onActivityCreated reads the advocacy
 * toggle and both arguments, then either creates the presenter or pops back when one is missing.
 * The presenter then drives the fragment through the SponsorProductsListMvpView callbacks:
 * initProductsList binds sectioned HeaderProduct rows with an optional header, and a row click
 * goes to presenter.selectOption, which answers through the open* methods.
 */
package com.syrira.realgreen.benefits.presentation.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.benefits.R
import com.syrira.realgreen.benefits.databinding.FragmentBenefitsHomeBinding
import com.syrira.realgreen.benefits.model.BenefitFeedHook
import com.syrira.realgreen.benefits.model.HeaderProduct
import com.syrira.realgreen.benefits.model.Product
import com.syrira.realgreen.benefits.model.SponsorProductsPair
import com.syrira.realgreen.benefits.presentation.home.presenter.SponsorProductsListPresenter
import com.syrira.realgreen.benefits.presentation.home.ui.adapter.SponsorProductsListAdapter
import com.syrira.realgreen.benefits.presentation.profile.ui.BenefitsProfileFragment
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.webpage.WebPageFactory

class SponsorProductsListFragment : BaseFragment<SponsorProductsListPresenter, SponsorProductsListMvpView>(), SponsorProductsListMvpView {
    /**
     * Read from the arguments in onActivityCreated; initProductsList checks its hook list to
     * choose two sections or one.
     */
    private var benefitHookResponse: BenefitFeedHook? = null
    private var advocacyEnabled: Boolean = false
    private lateinit var binding: FragmentBenefitsHomeBinding
    /**
     * Header rows and rows without a product do nothing on click, and so does every click while
     * presenter is still null.
     */
    private val listener = object : ItemClickListener<HeaderProduct> {
        override fun onClick(item: HeaderProduct) {
            if (!item.containsHeader)
                item.product?.let {product -> presenter?.selectOption(product, item.isSyriRaSponsor) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is not attached here because the framework attaches the returned root;
        // binding must be set before setupToolbar, which reads binding.toolbar.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefits_home, container, false)
        setupToolbar()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        advocacyEnabled = ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.ADVOCACY)
        // These keys match the ones getInstance writes, so both values come back as the
        // Serializable objects stored there.
        benefitHookResponse = arguments?.let { it.get(EXTRA_HOOK_RESPONSE_ID) as BenefitFeedHook }
        val response = arguments?.let { it.get(EXTRA_RESPONSE_ID) as SponsorProductsPair }

        // Both arguments are required; if either is absent the fragment leaves via popBack and
        // presenter stays null, so the null-safe presenter calls below are skipped.
        if (benefitHookResponse != null && response != null) {
            presenter = SponsorProductsListPresenter(advocacyEnabled, benefitHookResponse!!, response)
        } else {
            getNavigationController().popBack()
        }
    }

    private fun setupToolbar() {
        // The hosting activity must be an AppCompatActivity, or this cast throws.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar.toolbar)
        activity.supportActionBar?.setTitle(R.string.benefits)
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
    }

    override fun openProfileView(product: Product) {
        val fragment = BenefitsProfileFragment.getInstance(product)
        (activity as NavigationProvider).navigationController.goToNextFragment(fragment)
    }

    override fun openInExternalWebBrowser(webLink: String) {
        NavigatorCoreUtil.toExternalWebBrowser(requireContext(), webLink)
    }

    private fun bindSponsorsList(syriRaSponsorList: List<HeaderProduct>) {
        val adapter = getAdapter(syriRaSponsorList)

        // Each call adds another divider decoration to the same RecyclerView.
        with(binding.syriraSponsor) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context))
            setAdapter(adapter)
        }
    }

    private fun getHeaderView(): View? {
        // The pair holds the title first and the image URL second; with no presenter or no URL
        // there is no header at all.
        val headerData = presenter?.getTitleImageData()
        val imageUrl = headerData?.second

        if (imageUrl.isNullOrEmpty()) {
            return null
        }

        val headerView = LayoutInflater.from(context).inflate(R.layout.benefits_header_view, null)
        // A null title is shown as empty text rather than hiding the header.
        headerView.findViewById<AppCompatTextView>(R.id.title)?.text = headerData?.first ?: ""
        imageUrl.let {
            // The image is loaded into the header center-cropped.
            DataBindingAdapters.setImageUrl(headerView.findViewById(R.id.image), it, 0, 0, null, ImageLoader.PicassoImageScale.CENTER_CROP)
        }
        return headerView
    }

    private fun getAdapter(syriRaSponsorList: List<HeaderProduct>): SponsorProductsListAdapter {
        // The header view may be null and is handed to the adapter as is.
        return SponsorProductsListAdapter(requireActivity(), syriRaSponsorList, listener, getHeaderView())
    }

    override fun initProductsList() {
        // Advocacy with hook entries: separate healthcare and additional benefit sections
        if (advocacyEnabled && !benefitHookResponse?.benefiFeedHookList.isNullOrEmpty()) {
            // The two titles go positionally to the presenter, healthcare first and additional
            // benefits second; nothing is bound when presenter is null.
            presenter?.getSponsorsList(resources.getString(R.string.your_healthcare_benefit), resources.getString(R.string.additional_benefits))?.let {
                bindSponsorsList(it)
            }
        } else {
            // Otherwise a single section, leaving the first header at its default
            presenter?.getSponsorsList(localSponsorTitle = resources.getString(R.string.available_for_you))?.let {
                bindSponsorsList(it)
            }
        }
    }

    override fun openRewardsPage() {
        // The rewards page comes from WebPageFactory's incentives page rather than a link from the
        // presenter.
        val webPage = WebPageFactory.newIncentives()
        webPage.open(requireContext())
    }

    override fun openInInternalWebBrowser(webLink: String) {
        NavigatorCoreUtil.toWebPage(requireContext(), webLink, false)
    }

    override fun openDeepLink(destination: DeepLinkDestination) {
        destination.start(requireContext())
    }

    companion object {
        /**
         * Both keys are shared by getInstance and onActivityCreated and must stay the same in both
         * places.
         */
        private const val EXTRA_HOOK_RESPONSE_ID = "hook_response"
        private const val EXTRA_RESPONSE_ID = "response"

        /**
         * This is the way to create the fragment with its required arguments; a fragment created
         * without them pops itself off once its activity is created.
         */
        fun getInstance(benefitHook: BenefitFeedHook, response: SponsorProductsPair): SponsorProductsListFragment {
            val fragment = SponsorProductsListFragment()

            val bundle = Bundle()
            bundle.putSerializable(EXTRA_HOOK_RESPONSE_ID, benefitHook)
            bundle.putSerializable(EXTRA_RESPONSE_ID, response)

            fragment.arguments = bundle
            return fragment
        }
    }
}
