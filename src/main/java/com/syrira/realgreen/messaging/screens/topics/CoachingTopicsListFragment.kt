/*
 * Shows the coaching topics for one sponsor and opens the messages screen for a tapped topic.
 * onCreate builds the presenter, copies the three launch arguments into it, creates the adapter
 * with a click handler and subscribes to new-message socket events so the list reloads. onResume
 * also asks the presenter for topics, which come back through bindTopicsToList, showLoader and
 * hideLoader. Back and Up actions are intercepted here: they either open the coaching web page or
 * remove this fragment and pop the stack.
 */
package com.syrira.realgreen.messaging.screens.topics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisavio.messaging.Sponsor
import com.brisavio.messaging.TopicDto
import com.google.gson.JsonElement
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.navigation.NavigationAction
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.NavigationSuppressor
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.webpage.WebPageFactory
import com.syrira.realgreen.core.util.websocket.ClientWebSocket
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.SocketConnection
import com.syrira.realgreen.messaging.Messaging
import com.syrira.realgreen.messaging.R
import com.syrira.realgreen.messaging.databinding.FragmentTopicsListBinding
import com.syrira.realgreen.messaging.screens.messages.ui.MessagesActivity
import com.syrira.realgreen.messaging.screens.topics.di.TopicsDiModule
import com.syrira.realgreen.messaging.util.MessagingAnalytics

class CoachingTopicsListFragment : BaseFragment<TopicsPresenter, TopicsView>(), TopicsView, NavigationSuppressor {

    private lateinit var binding: FragmentTopicsListBinding
    private lateinit var topicsAdapter: TopicsAdapter

    companion object {
        /**
         * makeInstance writes the arguments under these keys and onCreate reads them back, so both
         * sides must use the same key.
         */
        private const val KEY_FROM_NOTIFICATION = "key_from_notification"
        private const val KEY_SPONSOR = "key_sponsor"
        private const val KEY_SPONSOR_SKIPPED = "key_sponsor_skipped"

        @JvmStatic
        fun makeInstance(
            sponsor: Sponsor,
            fromNotification: Boolean,
            sponsorSkipped: Boolean = false
        ): Fragment {
            return CoachingTopicsListFragment().apply {
                val args = Bundle()
                args.putBoolean(KEY_FROM_NOTIFICATION, fromNotification)
                args.putParcelable(KEY_SPONSOR, sponsor)
                args.putBoolean(KEY_SPONSOR_SKIPPED, sponsorSkipped)
                this.arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before the arguments are copied. Every later use goes through
        // presenter?, so with a null presenter the assignments and fetches are skipped.
        presenter = Messaging.getComponent().plus(TopicsDiModule()).getTopicsPresenter()
        arguments?.let {
            // A missing boolean argument reads as false. A missing sponsor reads as null, and then
            // topic taps do nothing because of the sponsor check below.
            presenter?.mIsFromNotification = it.getBoolean(KEY_FROM_NOTIFICATION)
            presenter?.mIsSponsorSkipped = it.getBoolean(KEY_SPONSOR_SKIPPED)
            presenter?.sponsor = it.getParcelable(KEY_SPONSOR)
        }

        // The adapter starts empty and bindTopicsToList fills it once the presenter delivers
        // topics.
        topicsAdapter = TopicsAdapter(object : ItemClickListener<TopicDto> {
            override fun onClick(item: TopicDto) {
                // A tap navigates only when a sponsor is set. It passes the flags true, false,
                // where navigateToMessagingPage passes false, true after removing this fragment
                // from the stack.
                presenter?.sponsor?.let {
                    (activity as NavigationProvider).navigationController.goToNextFragment(
                        MessagesActivity.makeInstance(item.reference, it),
                        true,
                        false
                    )
                }
            }
        }, listOf())

        // Reload the topics whenever a new message arrives over the socket
        if (NetworkUtil.isNetworkAvailable(requireContext())) {
            // The listener is tied to the fragment's lifecycle and is registered only if the
            // network was available at creation. If the device was offline then, the list reloads
            // only in onResume.
            SocketConnection.registerForSocketConnection(
                lifecycle,
                EventType.NEW_MSG,
                object : ClientWebSocket.MessageListener {
                    override fun onSocketMessage(message: String?, params: JsonElement?) {
                        // The fetch is posted to the main thread so that view updates made by the
                        // presenter happen there.
                        activity!!.runOnUiThread {
                            presenter?.getCoachTopics()
                        }
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topics_list, container, false)
        return binding.root
    }

    /**
     * The presenter must be set, since the !! reads throw otherwise. For example, with
     * fromNotification false, sponsorSkipped true and a BACK action, the coaching page opens and
     * this fragment stays. Any other flags or action fall through below.
     */
    override fun interceptNavigationAction(action: NavigationAction): Boolean {
        // Going back after the sponsor choice was skipped reopens the coaching enrolment page
        if (!presenter?.mIsFromNotification!! && presenter?.mIsSponsorSkipped!! &&
            (action.type == NavigationAction.Type.BACK || action.type == NavigationAction.Type.UP)
        ) {
            WebPageFactory.newCoaching().open(context!!)
            return true
        }
        // Every other action, including ones that are neither Back nor Up, removes this fragment
        // and pops the stack. The method always returns true, so the action is consumed.
        activity!!.supportFragmentManager.beginTransaction()
            .remove(this)
            .commit()

        getNavigationController().popBack()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Rows are laid out vertically with a divider between them.
        binding.topicsList.layoutManager = LinearLayoutManager(binding.topicsList.context)
        binding.topicsList.adapter = topicsAdapter
        binding.topicsList.addItemDecoration(
            DividerItemDecoration(binding.topicsList.context, LinearLayoutManager.VERTICAL)
        );
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MessagingAnalytics.onActivityCreated()
    }

    private fun initToolbar() {
        binding.toolbar.toolbar.setTitle(R.string.messages_title)

        // The toolbar becomes the activity's action bar first, and then the navigation controller
        // wires its Up button.
        baseActivity.setSupportActionBar(binding.toolbar.toolbar)
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
    }

    override fun onResume() {
        super.onResume()
        // Topics are fetched on every resume, including a return from another screen.
        presenter?.getCoachTopics()
    }

    override fun bindTopicsToList(coachingTopics: List<TopicDto>?) {
        // A null list is ignored and keeps the current rows, while an empty list clears them.
        coachingTopics?.let {
            topicsAdapter.items = it
        }
    }

    override fun showLoader() {
        binding.topicsListProgress.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.topicsListProgress.visibility = View.GONE
    }

    override fun navigateToMessagingPage(sponsor: Sponsor, topic: TopicDto) {
        // This fragment is dropped from the navigation stack before the messages screen opens.
        getNavigationController().removeFragmentFromStack(this)
        (activity as NavigationProvider).navigationController.goToNextFragment(
            MessagesActivity.makeInstance(topic.reference, sponsor),
            false,
            true
        )
    }
}
