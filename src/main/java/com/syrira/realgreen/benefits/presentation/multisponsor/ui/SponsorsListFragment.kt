/*
 * This fragment lists sponsors and forwards taps to its presenter. getInstance stores the feed
 * hook and the sponsor array as serializable arguments, and onActivityCreated reads them back to
 * build the presenter. The presenter then calls loadData when its view is attached and
 * gotoBenefitsHomeScreen on a match. onCreateView must run first, because both the toolbar setup
 * and loadData use the binding it inflates.
 */
package com.syrira.realgreen.benefits.presentation.multisponsor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.benefits.R
import com.syrira.realgreen.benefits.databinding.FragmentBenefitsMultiSponsorsBinding
import com.syrira.realgreen.benefits.model.BenefitFeedHook
import com.syrira.realgreen.benefits.model.Sponsor
import com.syrira.realgreen.benefits.model.SponsorProductsPair
import com.syrira.realgreen.benefits.presentation.home.ui.SponsorProductsListFragment
import com.syrira.realgreen.benefits.presentation.multisponsor.presenter.MultiSponsorPresenter
import com.syrira.realgreen.benefits.presentation.multisponsor.ui.adapter.SponsorsListAdapter
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.navigationController
import java.io.Serializable

class SponsorsListFragment : BaseFragment<MultiSponsorPresenter, SponsorsListView>(), SponsorsListView {

    private lateinit var binding: FragmentBenefitsMultiSponsorsBinding

    companion object {
        private const val EXTRA_HOOK_RESPONSE_ID = "hook_response"
        private const val EXTRA_RESPONSE_ID = "response"

        /**
         * Both values are stored under the constants above and read back with the same keys in
         * onActivityCreated, so the keys must stay in step.
         */
        fun getInstance(benefitHook: BenefitFeedHook, response: Array<SponsorProductsPair>): SponsorsListFragment {
            val sponsorListFragment = SponsorsListFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_HOOK_RESPONSE_ID,benefitHook)
            bundle.putSerializable(EXTRA_RESPONSE_ID, response)
            sponsorListFragment.arguments = bundle
            return sponsorListFragment
        }
    }

    interface ClickListener {
        fun onClick(sponsor: Sponsor)
    }

    /**
     * Only the sponsor's name is passed, so the presenter looks the pair up again by name; the !!
     * throws if a row is tapped before the presenter is set.
     */
    private val listener = object : ClickListener {
        override fun onClick(sponsor: Sponsor) {
            presenter!!.openBenefitsScreen(sponsor.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefits_multi_sponsors, container, false)
        setupToolbar()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws if the fragment was created without arguments, that is, not through
        // getInstance.
        val args = arguments!!
        val benefitHook = args.get(EXTRA_HOOK_RESPONSE_ID) as BenefitFeedHook
        // This is an unchecked cast, so the stored value must be the Array<SponsorProductsPair>
        // put there by getInstance.
        val benefitsObjectArray = args.get(EXTRA_RESPONSE_ID)!! as Array<SponsorProductsPair>
        presenter = MultiSponsorPresenter(benefitHook, benefitsObjectArray)
    }

    private fun setupToolbar() {
        // The host activity must be an AppCompatActivity, or the cast throws a ClassCastException.
        val activity = (activity as AppCompatActivity)
        activity.setSupportActionBar(binding.toolbar.toolbar)
        val actionBar: ActionBar? = activity.supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(R.string.benefits)
        }
        navigationController.setupUpToolbar(binding.toolbar.toolbar)
    }

    /**
     * The host activity must implement NavigationProvider, or this cast throws.
     */
    override fun gotoBenefitsHomeScreen(benefitHook: BenefitFeedHook, response: SponsorProductsPair) {
        (activity as NavigationProvider).navigationController.goToNextFragment(
            SponsorProductsListFragment.getInstance(benefitHook, response))
    }

    /**********************/
    /** SponsorsListView **/
    /**********************/

    override fun loadData(sponsorsList: List<Sponsor>) {
        binding.run {
            // The layout manager, divider and adapter are all set up here on each call, using the
            // name-sorted list from the presenter.
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.addItemDecoration(DividerItemDecoration(recycler.context))
            val adapter = SponsorsListAdapter(sponsorsList, listener)
            recycler.adapter = adapter
        }
    }

}
