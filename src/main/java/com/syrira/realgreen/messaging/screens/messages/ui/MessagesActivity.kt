/*
 * Shows one messaging topic's conversation and lets the user send text into it. The fragment
 * builds its presenter from the topic string and sponsor in its arguments, then hands the
 * presenter's MessagesAdapterModel to a RecyclerView adapter and a date decoration. Scroll
 * callbacks tell the presenter whether the list is near the bottom, and reaching the top loads
 * more messages. The presenter drives the screen back through MessagesView: header, connection
 * status, typing indicator, unread badge and send lock. While the view exists, the window uses
 * adjust-resize soft input and the bottom menu is hidden between onResume and onPause.
 */
package com.syrira.realgreen.messaging.screens.messages.ui

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.messaging.Sponsor
import com.google.gson.JsonElement
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.navigation.NavigationAction
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.NavigationSuppressor
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.websocket.ClientWebSocket
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.SocketConnection
import com.syrira.realgreen.messaging.Messaging
import com.syrira.realgreen.messaging.R
import com.syrira.realgreen.messaging.data.AttachmentsDAO
import com.syrira.realgreen.messaging.data.MessageDAO
import com.syrira.realgreen.messaging.data.TopicDao
import com.syrira.realgreen.messaging.databinding.MessagingActivityMessagesBinding
import com.syrira.realgreen.messaging.di.MessagingActivityDiModule
import com.syrira.realgreen.messaging.domain.EstablishingStatus
import com.syrira.realgreen.messaging.screens.messages.persenter.MessagesPresenter
import com.syrira.realgreen.messaging.screens.messages.ui.adapter.MessageAdapterDelegate
import com.syrira.realgreen.messaging.screens.messages.ui.adapter.MessagesAdapterModel
import com.syrira.realgreen.messaging.screens.messages.ui.adapter.MessagesDecoration
import com.syrira.realgreen.messaging.screens.messages.ui.adapter.TypeIndicationAdapter
import com.syrira.realgreen.messaging.util.MessagingAnalytics
import com.syrira.realgreen.messaging.util.OverallVerticalScrollListener
import com.syrira.realgreen.messaging.util.SimpleTextWatcher

class MessagesActivity : BaseMvpFragment<MessagesPresenter, MessagesView>(), MessagesView,
	MessageAdapterDelegate, NavigationSuppressor {
	companion object {
		private const val KEY_TOPIC = "key_topic"
		private const val KEY_SPONSOR = "key_sponsor"
		/**
		 * Stores topic and sponsor in the arguments Bundle. createPresenter reads both back with
		 * !!, so an instance created without this factory fails there.
		 */
		@JvmStatic
		fun makeInstance(topic: String, sponsor: Sponsor): Fragment =
			MessagesActivity().apply {
				arguments = Bundle().apply {
					putString(KEY_TOPIC, topic)
					putParcelable(KEY_SPONSOR, sponsor)
				}
			}
	}

	/**
	 * Running vertical scroll offset, copied from the scroll listener on every onScrolled. It
	 * seeds the layout manager and listener again when the view is recreated on the same fragment
	 * instance.
	 */
	private var overallScrollY: Long = 0
	/**
	 * Soft input mode the window had before onActivityCreated switched it to adjust resize,
	 * restored in onDestroyView.
	 */
	private var savedSoftInputMode: Int = 0
	private lateinit var binding: MessagingActivityMessagesBinding
	private lateinit var snackbarWrapper: SnackbarWrapper
	private lateinit var scrollLayoutManager: FixedTimeScrollLayoutManager
	/**
	 * Created at construction with this fragment as its delegate, with stable ids set before it is
	 * attached to the RecyclerView.
	 */
	private val indicationAdapter: TypeIndicationAdapter = TypeIndicationAdapter(this)
		.apply { setHasStableIds(true) }
	/**
	 * Lazy because requireContext only succeeds once the fragment is attached.
	 */
	private val datesDecoration: MessagesDecoration by lazy {
		MessagesDecoration(requireContext())
	}

	/**
	 * Only Enter key-down sends and returns true to consume the event. Key-up and all other keys
	 * return false and pass through to the text field.
	 */
	private val keyListener = View.OnKeyListener { _, keyCode, event ->
		when {
			keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN -> {
				sendCurrentMessage()
				true
			}
			else -> false
		}
	}

	/**
	 * Builds a per-screen DI subcomponent from the topic and sponsor arguments and takes the
	 * presenter from it.
	 */
	override fun createPresenter(): MessagesPresenter =
		Messaging.getComponent().plus(
			MessagingActivityDiModule(
				requireArguments().getString(KEY_TOPIC) !!,
				requireArguments().getParcelable(KEY_SPONSOR) !!
			)
		).getMessagesPresenter()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
		View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.messaging_activity_messages, container, false)
		return binding.root
	}

	private val inputTextWatcher = object : SimpleTextWatcher {
		override fun afterTextChanged(s: Editable) {
			// Whitespace-only input still counts as non-empty and enables the send button.
			binding.messagesSend.isEnabled = s.isNotEmpty()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// init messages view
		scrollLayoutManager = FixedTimeScrollLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true, overallScrollY)
		// Starts stacked from the end; showMessagesFromBottom later sets this to the inverse of
		// its argument.
		scrollLayoutManager.stackFromEnd = true

		binding.apply {
			// Stays disabled until the text watcher sees input.
			messagesSend.isEnabled = false
			messagesSend.setOnClickListener {
				sendCurrentMessage()
			}
			messagesRecyclerView.layoutManager = scrollLayoutManager
			messagesRecyclerView.adapter = indicationAdapter
			messagesRecyclerView.addItemDecoration(datesDecoration)
			messagesRecyclerView.addOnScrollListener(object : OverallVerticalScrollListener(overallScrollY) {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					super.onScrolled(recyclerView, dx, dy)
					// The unqualified name resolves to the listener's own accumulated offset,
					// which is copied into the fragment field.
					this@MessagesActivity.overallScrollY = overallScrollY
					// Near-bottom means scrolled less than a fifth of the view height. With height
					// 1000 the threshold is 200, so an offset of -150 counts as at bottom (200 >
					// 150) and -250 does not.
					presenter.setScrollAtBottom(recyclerView.height / 5 > - overallScrollY)
				}
				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
					super.onScrollStateChanged(recyclerView, newState)
					// reached the top of the list and stopped scrolling
					if ( ! recyclerView.canScrollVertically(- 1)
						&& newState == RecyclerView.SCROLL_STATE_IDLE) {
						presenter.loadUnReadMessages(presenter.mTopic, false, true)
					}
				}
			})
			// Registered after the offset listener, so both listeners receive every scroll event.
			messagesRecyclerView.addOnScrollListener(scrollLayoutManager.scrollListener)
			backToBottomFab.setOnClickListener {
				messagesRecyclerView.smoothScrollToPosition(0)
			}
			messagesText.setOnKeyListener(keyListener)
			messagesText.addTextChangedListener(inputTextWatcher)
		}
		ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, requireActivity())

		snackbarWrapper = SnackbarWrapper(requireActivity())

		// The socket listener is registered only if the network is up when the view is created. It
		// is bound to this fragment's view lifecycle.
		if (NetworkUtil.isNetworkAvailable(requireContext())) {
			// reload unread messages whenever a new message event arrives
			SocketConnection.registerForSocketConnection(viewLifecycleOwner.lifecycle, listOf(EventType.NEW_MSG), object : ClientWebSocket.MessageListener {
				override fun onSocketMessage(message: String?, params: JsonElement?) {
					// Null messages are ignored. The reload is posted to the UI thread before the
					// presenter is touched.
					message?.apply {
						requireActivity().runOnUiThread {
							presenter.loadUnReadMessages(presenter.mTopic, true)
						}
					}
				}
			})
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		requireActivity().window?.let {
			// Captured before overriding so onDestroyView can put the original mode back.
			savedSoftInputMode = it.attributes.softInputMode
			it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		}
	}

	override fun updateScrollToBottomButton(isScrollAtBottom: Boolean) {
		if (isScrollAtBottom) {
			binding.backToBottomFab.hide()
			// The badge is hidden at the bottom and only reappears through updateUnreadCount.
			binding.msgUnreadCount.visibility = View.GONE
		} else {
			binding.backToBottomFab.show()
		}
	}

	override fun onStop() {
		// Reports leaving the chat on every stop, so moving to the background also counts.
		MessagingAnalytics.onChatLeave(presenter.sponsor.sponsorName, presenter.mTopic.title)
		snackbarWrapper.hide()
		super.onStop()
	}

	override fun onResume() {
		super.onResume()
		// Paired with onPause so the bottom menu is hidden only while this screen is resumed.
		getNavigationController().hideBottomMenu()
	}

	override fun onPause() {
		getNavigationController().showBottomMenu()
		super.onPause()
	}

	override fun onDestroyView() {
		// Restores the mode saved in onActivityCreated.
		requireActivity().window.setSoftInputMode(savedSoftInputMode)
		super.onDestroyView()
	}

	private fun sendCurrentMessage() {
		presenter.sendMessage(binding.messagesText.text.toString())
		// Clearing the text fires the watcher, which disables the send button again.
		binding.messagesText.text = null
	}

	override fun onMessageSeen(message: MessageDAO) {
		presenter.onMessageSeen(message.reference)
	}

	override fun interceptNavigationAction(action: NavigationAction): Boolean {
		// Removes this fragment and pops back, returning true so the navigation action itself is
		// consumed.
		requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
		getNavigationController().popBack()
		return true
	}

	override fun onMessageClick(message: MessageDAO) {

		when {
			// A forward message with non-blank forwardText opens a new instance of this screen for
			// forwardReference, keeping the current sponsor.
			message.isForwardMessage && !message.forwardText.isBlank() -> {
				val forward = MessagesActivity.makeInstance(
					topic = message.forwardReference,
					sponsor = presenter.sponsor,
				)
				(activity as NavigationProvider).navigationController.goToNextFragment(forward, false, true)
			}
			// A reference of -1 opens the topic's external URL and logs analytics; nothing happens
			// when that URL is null. All other messages are ignored.
			message.reference == - 1 -> {
				val targetUrl = presenter.mTopic.externalUrl
				if (targetUrl != null) {
					MessagingAnalytics.onTapExternalLink(requireActivity(), targetUrl, presenter.sponsor.sponsorName, presenter.mTopic.title)
					DeepLinkDispatcher.parse(targetUrl).start(requireActivity())
				}
			}
		}
	}

	override fun onAttachmentClick(attachment: AttachmentsDAO) {
		MessagingAnalytics.onMessageCardClick(presenter.sponsor.sponsorName, presenter.mTopic.title, attachment)
		// ARTICLE and VIDEO have dedicated screens; every other type, including unknown ones, goes
		// to the slideshow screen.
		when(attachment.type) {
			"ARTICLE" -> requireContext().apply {
				NavigatorCoreUtil.toArticleDetails(requireContext(), attachment.contentId)
			}
			"VIDEO" -> requireContext().apply {
				NavigatorCoreUtil.toVideoActivity(requireContext(), attachment.contentId)
			}
			else -> requireContext().apply {
				NavigatorCoreUtil.toSlideshowDetailedActivity(requireContext(), attachment.contentId)
			}
		}
	}

	override fun setEstablishingStatus(status: EstablishingStatus) {
		// The input panel is visible only for CONNECTED. Statuses not listed below hide it and
		// leave the snackbar unchanged.
		setInputFieldVisible(status == EstablishingStatus.CONNECTED)
		when (status) {
			EstablishingStatus.OFFLINE -> snackbarWrapper.showAsNoInternetConnection()
			EstablishingStatus.INITIALIZING -> snackbarWrapper.showAsInitializing()
			EstablishingStatus.CONNECTED -> snackbarWrapper.hide()
			EstablishingStatus.ERROR -> snackbarWrapper.showAsError()
			else -> { }
		}
	}

	private fun setInputFieldVisible(visible: Boolean) {
		binding.messagesTextPanel.visibility = if (visible) View.VISIBLE else View.GONE
	}

	override fun setHeader(topic: TopicDao) {
		binding.toolbar.title.text = getString(R.string.messaging_window_title, topic.title)
		DataBindingAdapters.setImageUrl(
			binding.toolbar.icon,
			topic.icon,
			ImageLoader.Transformation.CIRCLE
		)
	}

	override fun setCoachIsTyping(isTyping: Boolean) {
		indicationAdapter.setTyping(isTyping)
	}

	override fun updateUnreadCount(count: Int) {
		with(binding.msgUnreadCount) {
			text = count.toString()
			// A positive count makes the badge mirror the FAB's visibility. For example, count 3
			// with the FAB hidden keeps the badge hidden, and count 0 always hides it.
			visibility = if (count > 0) binding.backToBottomFab.visibility else View.GONE
		}
		// When the list cannot scroll further down, the whole adapter is refreshed.
		if ( ! binding.messagesRecyclerView.canScrollVertically(1)) {
			indicationAdapter.notifyDataSetChanged()
		}
	}

	override fun setMessagesModel(messages: MessagesAdapterModel) {
		// The decoration and adapter share the same model; the decoration gets it first so items
		// drawn after the adapter change see matching data.
		datesDecoration.setAdapterModel(messages)
		indicationAdapter.adapterModel = messages
	}

	override fun showMessagesFromBottom(fromBottom: Boolean) {
		// Inverted: true turns stacking from the end off.
		scrollLayoutManager.stackFromEnd = !fromBottom
	}

	override fun lockSendMessageView(lock: Boolean) {
		// Locking shows the lock view and hides both the send button and the text field; unlocking
		// reverses all three.
		binding.lockMsg.visibility = if (lock) View.VISIBLE else View.GONE
		binding.messagesSend.visibility = if (lock) View.GONE else View.VISIBLE
		binding.messagesText.visibility = if (lock) View.GONE else View.VISIBLE
	}

	override fun hideSendMessagePanel() {
		// Hides the whole panel regardless of status; a later CONNECTED status in
		// setEstablishingStatus shows it again.
		binding.messagesTextPanel.visibility = View.GONE
	}
}
