/*
 * Shows the list of sponsors and opens a sponsor's coaching topics when one is picked. Each
 * creation builds a topics presenter, and every resume asks it for sponsors. The presenter answers
 * through the TopicsView callbacks, which fill the list and show or hide the loader. A flag read
 * from the arguments says whether the screen was reached from a notification; it is stored on the
 * presenter, decides how back and up behave, and is passed on to the topics screen. The companion
 * builds the fragment, its arguments and a pending intent that opens it.
 */
package com.syrira.realgreen.messaging.screens.sponsor

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisavio.messaging.Sponsor
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.navigation.NavigationAction
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.NavigationSuppressor
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.webpage.WebPageFactory
import com.syrira.realgreen.messaging.Messaging
import com.syrira.realgreen.messaging.R
import com.syrira.realgreen.messaging.databinding.FragmentSponsorListBinding
import com.syrira.realgreen.messaging.screens.topics.CoachingTopicsListFragment
import com.syrira.realgreen.messaging.screens.topics.TopicsPresenter
import com.syrira.realgreen.messaging.screens.topics.TopicsView
import com.syrira.realgreen.messaging.screens.topics.di.TopicsDiModule
import com.syrira.realgreen.messaging.util.MessagingAnalytics

class SponsorListFragment : BaseFragment<TopicsPresenter, TopicsView>(), TopicsView, NavigationSuppressor {

    /**
     * Null until onCreateView. Later methods unwrap it with !!, so none of them may run before the
     * view exists.
     */
    private var binding: FragmentSponsorListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A new presenter is built from the messaging component each time the fragment is created.
        // It must exist before onCreateView, or the presenter?. call there skips storing the
        // notification flag.
        presenter = Messaging.getComponent().plus(TopicsDiModule()).getTopicsPresenter()
    }

    override fun onResume() {
        super.onResume()

        // Requested on every resume, so the list loads again whenever the user comes back to this
        // screen.
        presenter?.getSponsors()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sponsor_list, container, false)

        // arguments must already be set, as makeInstance does. A missing key reads as false.
        presenter?.mIsFromNotification = arguments!!.getBoolean(KEY_FROM_NOTIFICATION)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        binding!!.sponsorList.layoutManager = LinearLayoutManager(context)
        binding!!.sponsorList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        MessagingAnalytics.onActivityCreated("Sponsor")
    }

    private fun initToolbar() {
        val toolbar = binding!!.toolbar
        toolbar.toolbar.setTitle(R.string.messages_title)
        baseActivity.setSupportActionBar(toolbar.toolbar)

        val navigationController = getNavigationController()
        navigationController.setupUpToolbar(binding!!.toolbar.toolbar)
    }

    /**
     * Here we are trying to intercept the back navigation from this fragment so when it's not coming from the
     * notifications list, we return the user to the coaching page.
     */
    override fun interceptNavigationAction(action: NavigationAction): Boolean {
        // Returns true in both branches, so the action is always handled here. When the flag is
        // false, any action type other than BACK or UP also takes the else branch, which removes
        // this fragment and pops the stack.
        if (!presenter?.mIsFromNotification!! && (action.type === NavigationAction.Type.BACK || action.type === NavigationAction.Type.UP)) {
            val webPage = WebPageFactory.newCoaching()
            webPage.open(context!!)

        } else {
            activity!!.supportFragmentManager.beginTransaction().remove(this).commit()
            getNavigationController().popBack()
        }
        return true
    }

    override fun bindSponsorsToList(sponsors: List<Sponsor>?) {
        // Logo and title become visible even when sponsors is null. In that case the list keeps
        // whatever adapter it already had.
        binding!!.sponsorLogo.visibility = View.VISIBLE
        binding!!.sponsorTitle.visibility = View.VISIBLE

        if (sponsors != null) {
            binding!!.sponsorList.adapter = SponsorAdapter(object : ItemClickListener<Sponsor> {
                override fun onClick(item: Sponsor) {
                    MessagingAnalytics.onClickSponsor(item.sponsorName)
                    // The chosen sponsor is stored on the presenter before navigating, and the
                    // notification flag is carried to the topics screen.
                    presenter?.sponsor = item
                    (activity as NavigationProvider).navigationController.goToNextFragment(CoachingTopicsListFragment.makeInstance(item, presenter!!.mIsFromNotification), true, false)
                }
            }, sponsors)
        }
    }

    override fun showLoader() {
        binding!!.sponsorListProgress.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding!!.sponsorListProgress.visibility = View.GONE
    }

    override fun navigateToTopicPage(sponsor: Sponsor) {
        presenter?.let {
            if (it.mIsFromNotification) {
                // When opened from a notification, this fragment is dropped from the stack first.
                // The topics screen then replaces it in the container with addToBackStack false.
                getNavigationController().removeFragmentFromStack(this)
            }
        }
        (activity as NavigationProvider).navigationController.goToNextFragment(CoachingTopicsListFragment.makeInstance(sponsor, presenter!!.mIsFromNotification, true), addToBackStack = false, replaceInContainer = true)
    }

    companion object {
        /**
         * The same key is written by makeBundle and read in onCreateView.
         */
        private const val KEY_FROM_NOTIFICATION = "key_from_notification"
        /**
         * Every pending intent shares this request code, and extras are not compared when
         * matching. Each call replaces the extras of any live intent with its own.
         */
        private const val REQUEST_CODE = 300

        @JvmStatic
        fun makeInstance(fromNotification: Boolean): Fragment {
            val fragment = SponsorListFragment()
            fragment.arguments = makeBundle(fromNotification)
            return fragment
        }

        @JvmStatic
        fun makeBundle(fromNotification: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(KEY_FROM_NOTIFICATION, fromNotification)
            // key_add_to_stack is always true, whatever fromNotification is.
            bundle.putBoolean("key_add_to_stack", true)
            return bundle
        }

        @JvmStatic
        fun createPendingIntent(context: Context, fromNotification: Boolean): PendingIntent {
            // RootNavigator builds the intent from this fragment class and the same bundle that
            // makeInstance uses. FLAG_IMMUTABLE stops the receiver of the pending intent from
            // changing it.
            return PendingIntent.getActivity(context,
                    REQUEST_CODE,
                    RootNavigator.makeIntent(SponsorListFragment::class.java, makeBundle(fromNotification)),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
