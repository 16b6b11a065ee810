/*
 * Shows the feed of one relationship, either a single contact or an aggregation of contacts,
 * chosen by the ContactWrapper stored in the fragment arguments. The companion factories put that
 * wrapper into the arguments, where it is read lazily to build both the presenter strategy and the
 * Contact. onCreate resolves the contact and decides whether the info menu item is shown. The
 * contact must be set in onCreate before onActivityCreated or the header view read it.
 */
package com.syrira.realgreen.relationships.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.R
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.view.ScreenMessageView
import com.syrira.realgreen.databinding.FragmentFeedInlineBinding
import com.syrira.realgreen.databinding.FragmentFeedStressBinding
import com.syrira.realgreen.feed.engine.child.BaseFeedFragment
import com.syrira.realgreen.feed.engine.presenter.FeedMvpPresenter
import com.syrira.realgreen.feed.engine.presenter.FeedMvpView
import com.syrira.realgreen.feed.engine.strategy.PresenterStrategy
import com.syrira.realgreen.feed.engine.strategy.RelationshipDetailsPresenterStrategy
import com.syrira.realgreen.model.Contact
import com.syrira.realgreen.relationships.presentation.info.VoiceInfoActivity
import com.syrira.realgreen.relationships.presentation.stress.RelationshipStressStatsActivity
import com.syrira.realgreen.relationships.util.ContactWrapper
import com.syrira.realgreen.util.AnalyticsUtilExtension
import com.syrira.realgreen.util.ContactsUtil

class RelationshipDetailsChildFragment :
        BaseFeedFragment<FeedMvpView, FeedMvpPresenter<FeedMvpView>>() {

    /**
     * arguments!! throws if the fragment was not built through makeInstance. NONE means no
     * locking, which is fine while only lifecycle callbacks on one thread read it.
     */
    private val contactWrapper by lazy(LazyThreadSafetyMode.NONE) {
        this@RelationshipDetailsChildFragment.arguments!!
                .getSerializable(KEY_CONTACT_WRAPPER) as ContactWrapper
    }

    /**
     * Set to true in onCreate when ContactsUtil returns no contacts, and read by
     * onPrepareOptionsMenu.
     */
    private var showAsRelationshipListScreen = false

    /**
     * This is assigned in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contact: Contact
    private lateinit var binding: FragmentFeedStressBinding

    /**
     * Valid only after onCreateView has assigned binding.
     */
    override val commonBinding: FragmentFeedInlineBinding
        get() = binding.commonComponents

    /**
     * Network availability is sampled once, when the presenter is created. context!! throws if the
     * fragment is detached.
     */
    override fun createPresenter(): FeedMvpPresenter<FeedMvpView> =
            FeedMvpPresenter(
                    createPresenterStrategy(),
                    NetworkUtil.isNetworkAvailable(context!!))

    override fun createPresenterStrategy(): RelationshipDetailsPresenterStrategy =
            PresenterStrategy.relationshipDetails(contactWrapper)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contact = contactWrapper.getContact(context)
        // For example, a user with no contacts sees the info item.
        showAsRelationshipListScreen = ContactsUtil.getContacts(context).isEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_stress, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
        supportActionBar?.title = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The intensity falls back to 0 when the contact has no relationship record.
        AnalyticsUtilExtension.reportPage(context!!,
                "Stress Intensity Summary",
                "Timeline",
                "Stress Intensity Summary",
                ContactsUtil.getRelationshipRecord(contact)?.intensity ?: 0,
                true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
            inflater.inflate(R.menu.relationship, menu)

    override fun onPrepareOptionsMenu(menu: Menu) {
        // This runs each time the menu is prepared. It relies on R.menu.relationship containing
        // the info item, otherwise findItem returns null and the call throws.
        menu.findItem(R.id.info).isVisible = showAsRelationshipListScreen
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.info) {
            VoiceInfoActivity.start(context!!)
            return true
        }
        // Items other than info are passed to the base handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * A header click opens the stress stats only when a relationship record exists with at least
     * one call. A record with numOfCalls equal to 0, or no record at all, makes the click do
     * nothing.
     */
    override fun onCreateListHeaderView() =
            RelationshipFeedHeaderView(context, contact, Runnable {
                ContactsUtil.getRelationshipRecord(contact)?.let { record ->
                    if (record.numOfCalls > 0) {
                        RelationshipStressStatsActivity.start(context!!, contactWrapper)
                    }
                }
            })

    /**
     * An empty feed hides the message view instead of showing an empty-state text.
     */
    override fun onSetupMessageAsEmpty(messageView: ScreenMessageView) {
        messageView.visibility = View.GONE
    }

    companion object {

        private const val KEY_CONTACT_WRAPPER = "key_contact_wrapper"
        private const val DETAILS_ANIMATION_DURATION = 300
        private const val CHUNK_SIZE = 25
        private const val UPDATE_FREQ_SECONDS = 10

        @JvmStatic
        fun makeInstance(contactNumber: String) =
                makeInstance(ContactWrapper.ofContactNumber(contactNumber))

        @JvmStatic
        fun makeAggregationInstance() =
                makeInstance(ContactWrapper.ofAggregation())

        /**
         * The wrapper is stored as a Serializable in the arguments, which the framework keeps
         * across fragment recreation. The lazy contactWrapper reads it back from there.
         */
        private fun makeInstance(contact: ContactWrapper) =
                RelationshipDetailsChildFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(KEY_CONTACT_WRAPPER, contact)
                    }
                }

    }

}
